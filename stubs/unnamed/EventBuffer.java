package unnamed;

/** Stands in for the gesture library's buffer of recent pointer events: the slots and how many are filled. */
public class EventBuffer {
    public final Object[] events = new Object[20];
    public int count;
}
