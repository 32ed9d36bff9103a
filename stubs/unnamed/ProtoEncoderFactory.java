package unnamed;

import java.lang.annotation.Annotation;

/** Stands in for firebase-encoders-proto's AtProtobuf result: a @Protobuf value with a tag and the default int encoding. */
public class ProtoEncoderFactory implements Protobuf {
    private final int tag;

    public ProtoEncoderFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        // Always DEFAULT here, unlike AtProtobuf, whose builder can also set SIGNED or FIXED.
        return IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Protobuf && tag == ((Protobuf) other).tag()
                && ((Protobuf) other).intEncoding() == IntEncoding.DEFAULT;
    }

    @Override
    public int hashCode() {
        return (14552422 ^ tag) + (2041407134 ^ IntEncoding.DEFAULT.hashCode());
    }
}
