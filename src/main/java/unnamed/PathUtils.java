package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.io.Reader;

public abstract class PathUtils {
    public static final PathWrapper newPath() {
        return new PathWrapper(new Path());
    }

    /**
     * Always throws and never returns normally.
     */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Ordinal 0 maps to CCW and 1 to CW. Any other ordinal fails, so reordering PathDirection
     * changes the mapping.
     */
    public static final Path.Direction toDirection(PathDirection pathDirection) {
        int ordinal = pathDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Path.Direction.CW;
            }
            Checks.unreachable();
            return null;
        }
        return Path.Direction.CCW;
    }

    /** Reads the reader to its end; the caller closes it. */
    public static final String readAll(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }

    /**
     * A name of one path segment: not blank, not "." or "..", and without '/', '\\' or NUL. A bad
     * name throws IllegalArgumentException before it reaches the node or a local file.
     */
    public static final void checkFileName(String name) {
        if (name.trim().isEmpty() || name.equals(".") || name.equals("..")
                || name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf('\0') >= 0) {
            throw new IllegalArgumentException(StringResources.format("Invalid file name", new Object[0]).toString());
        }
    }
}
