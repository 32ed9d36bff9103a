package unnamed;

/** Stands in for the protobuf-lite message type of ProtoConfigMessage's nested field (nothing of it is read here). */
public final class NestedConfig {
}
