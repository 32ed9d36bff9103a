package unnamed;

/** Opens a destination on its owner's controller (FileUploadCoroutine kind 4, with an account's id). */
public final class AccountRouteHandler {
    public final RouteOwner owner;

    public AccountRouteHandler(RouteOwner owner) {
        this.owner = owner;
    }
}
