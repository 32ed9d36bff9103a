package unnamed;

/** Stands in for Compose's PrefetchScheduler, kept on the hosting View under a tag; the stand-in schedules nothing. */
public class ViewTagHolder {
}
