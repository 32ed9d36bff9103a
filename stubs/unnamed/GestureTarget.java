package unnamed;

/** Stands in for the image view state a double-tap listener writes: where the tap landed and that one happened. */
public class GestureTarget {
    public float tapX;
    public float tapY;
    /** 0 until a double tap lands, then 1. */
    public int tapState;
}
