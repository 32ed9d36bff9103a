package unnamed;

/**
 * What the drive screen's disposable effect (ActionHandler kind 0) returns, with kind 12: when the
 * screen leaves the composition, dispose cancels the browser's running listing and search. The
 * browser itself, with its open folder, stays in AccountState.browsers.
 */
public final class FolderAction {
    public final byte kind;
    public final FolderBrowser owner;

    public FolderAction(FolderBrowser owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public void dispose() {
        owner.cancel();
    }
}
