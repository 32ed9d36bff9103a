package unnamed;

/** Stands in for the protobuf-lite message type of ProtoMessage2's footer field (nothing of it is read here). */
public final class MessageFooter {
}
