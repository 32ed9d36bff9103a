package unnamed;

/**
 * A Command whose execute has no effect.
 */
public final class EmptyAction implements Command {
    @Override
    public final void execute() {
    }
}
