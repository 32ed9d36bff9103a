package unnamed;

import android.graphics.Path;

/** Stands in for Compose graphics' AndroidPath: a Compose path over an android.graphics.Path. */
public final class PathWrapper {
    public final Path internalPath;

    public PathWrapper(Path internalPath) {
        this.internalPath = internalPath;
    }
}
