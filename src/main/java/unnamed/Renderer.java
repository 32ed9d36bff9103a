package unnamed;

/** A composable block with a scope: render(scope, composer, changed) emits its content. */
public interface Renderer {
    Object render(Object scope, Object composer, Object changed);
}
