package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in TypeRegistrar. */
public final class IndexedStep extends ProtoEncoderFactory {
    public IndexedStep(int tag) {
        super(tag);
    }
}
