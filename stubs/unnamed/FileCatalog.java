package unnamed;

/** Stands in for the library holder whose position state a PositionUpdate moves (the position as a packed offset). */
public class FileCatalog {
    public final MutableState positionState = (MutableState) StateFactory.create(0L);
}
