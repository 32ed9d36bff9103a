package unnamed;

/**
 * Stands in for Compose foundation's ContentInViewNode (bring-into-view scrolling) as its animation frame reads it:
 * the scroll direction and the scrolling logic.
 */
public final class ScrollController {
    public final boolean reverseDirection;
    public final SessionRepository scrollLogic;

    public ScrollController(boolean reverseDirection, SessionRepository scrollLogic) {
        this.reverseDirection = reverseDirection;
        this.scrollLogic = scrollLogic;
    }
}
