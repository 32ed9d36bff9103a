package unnamed;

/** Stands in for androidx.activity's ActivityResultLauncher under the name Launcher. */
public final class Launcher extends ResultLauncher {
    Launcher(Object contract, Object callback, int requestCode) {
        super(contract, callback, requestCode);
    }
}
