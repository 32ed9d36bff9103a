package unnamed;

/** Opens a destination on its owner's controller (FileUploadCoroutine kind 3, with a text argument). */
public final class TextRouteHandler {
    public final RouteOwner owner;

    public TextRouteHandler(RouteOwner owner) {
        this.owner = owner;
    }
}
