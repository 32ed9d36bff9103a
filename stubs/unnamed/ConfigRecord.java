package unnamed;

/** Stands in for the protobuf-lite message type of ProtoConfigMessage's repeated entries field (nothing of it is read here). */
public final class ConfigRecord {
}
