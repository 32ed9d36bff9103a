package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name TypeRegistrar use for it. */
public final class IndexedStep extends ProtoEncoderFactory {
    public IndexedStep(int tag) {
        super(tag);
    }
}
