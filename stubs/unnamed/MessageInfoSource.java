package unnamed;

/** Stands in for protobuf-lite's MessageInfoFactory: which message classes it describes, and their schema. */
public interface MessageInfoSource {
    boolean isSupported(Class messageClass);

    MessageSchema messageInfoFor(Class messageClass);
}
