// Stands in for Compose animation's FloatAnimationSpec under the name FloatSpec (no member is called).
package unnamed;

public interface FloatSpec {
}
