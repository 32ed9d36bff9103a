package unnamed;

/** The screen a route owner shows now, with the argument it was opened with. */
public final class RouteController {
    public volatile Destination destination;
    public volatile String argument;
}
