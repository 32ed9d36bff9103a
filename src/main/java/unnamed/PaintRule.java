/*
 * Lets a rule check an editor state before it builds output for an owner context.
 */
package unnamed;

public interface PaintRule {
    boolean accepts(EditorState state);

    RuleOutput create(RuleContext owner);
}
