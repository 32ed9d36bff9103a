package unnamed;

/** Stands in for Compose graphics' Outline: the outline a shape gives for a size (recorded only, nothing is drawn). */
public abstract class Outline {
    /** A rectangle of the whole size (packed two floats). */
    public static final class Rectangle extends Outline {
        public final long size;

        public Rectangle(long size) {
            this.size = size;
        }
    }

    /** An outline along a path. */
    public static final class Generic extends Outline {
        public final PathWrapper path;

        public Generic(PathWrapper path) {
            this.path = path;
        }
    }
}
