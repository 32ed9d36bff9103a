package unnamed;

/** Stands in for the protobuf-lite message type of GeneratedMessageType's policy field (nothing of it is read here). */
public final class PolicyMessage {
}
