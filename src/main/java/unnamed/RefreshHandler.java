package unnamed;

/** The files screen's refresh: reloads the listing it shows. */
public interface RefreshHandler {
    void refresh();
}
