package unnamed;

/** Opens destinations on a route controller. */
public final class Router {
    public static final Router INSTANCE = new Router();

    private Router() {
    }

    /** Shows the destination with its argument; options is unused (callers pass null). */
    public final void open(RouteController controller, Destination destination, Object options, String argument) {
        controller.argument = argument;
        controller.destination = destination;
    }
}
