package unnamed;

/** Stands in for Compose's Saver (how rememberSaveable keeps a value across process death); the stand-in saves nothing (see Saveables). */
public interface StateSaver {
}
