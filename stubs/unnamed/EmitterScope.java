package unnamed;

/** Stands in for Compose foundation's NestedScrollScope of a ScrollingLogic: logic is the logic it scrolls through. */
public final class EmitterScope {
    public final SessionRepository logic;

    public EmitterScope(SessionRepository logic) {
        this.logic = logic;
    }
}
