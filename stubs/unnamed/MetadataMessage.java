package unnamed;

/** Stands in for the protobuf-lite message type of GeneratedMessageType's metadata field (nothing of it is read here). */
public final class MetadataMessage {
}
