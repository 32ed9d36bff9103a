package unnamed;

/** Stands in for protobuf-lite's MessageLiteOrBuilder (no member is called here). */
public interface ProtoOrBuilder {
}
