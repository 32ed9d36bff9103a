package unnamed;

/** Stands in for protobuf-lite's MessageInfo: the schema a generated message answers for its field layout. */
public interface MessageSchema {
}
