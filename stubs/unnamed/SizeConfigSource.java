package unnamed;

/** Stands in for CameraX's choice of table a stream size is classified against. */
public enum SizeConfigSource {
    CAPTURE_SESSION_TABLES,
    FEATURE_COMBINATION_TABLE
}
