package unnamed;

/** The last size a drawing surface reported; ResizeTask mode 1 stores a new size and calls onSizeChanged when it differs. */
public abstract class SurfaceSizeHolder {
    public int width;
    public int height;

    /** The stored width or height has just changed. */
    public abstract void onSizeChanged();
}
