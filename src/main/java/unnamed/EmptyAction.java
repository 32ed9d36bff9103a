package unnamed;

/**
 * An Action whose execute has no effect.
 */
public final class EmptyAction implements Action {
    @Override
    public final void execute() {
    }
}
