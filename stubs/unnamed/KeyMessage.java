package unnamed;

/** Stands in for the protobuf-lite message type of GeneratedMessageType's three key fields (nothing of it is read here). */
public final class KeyMessage {
}
