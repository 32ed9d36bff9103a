package unnamed;

import java.io.IOException;
import java.util.Map;

/** Stands in for firebase-encoders-proto's map-entry encoder: a map entry is a nested message of key (tag 1) and value (tag 2). */
public final class MapEntryEncoder implements ErrorHandler {
    public final byte kind;

    public MapEntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        encoder.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
