package unnamed;

/** Stands in for the protobuf-lite message type of ProtoMessage2's body field (nothing of it is read here). */
public final class MessageBody {
}
