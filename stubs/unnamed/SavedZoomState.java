package unnamed;

/** Stands in for the zoom library's SavedZoomableState: the zoom and offset a saveable zoom state restores. */
public class SavedZoomState {
    public float userZoom = 1f;
    public long offset;
}
