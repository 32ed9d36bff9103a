package unnamed;

/** Stands in for the protobuf-lite message type of GeneratedMessageType's account field (nothing of it is read here). */
public final class AccountMessage {
}
