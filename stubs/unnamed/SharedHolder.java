package unnamed;

import android.os.Parcel;

/**
 * Stands in for Compose's EncodeHelper (kind 20), which writes span styles into a Parcel for the
 * clipboard: value is the Parcel being written, which the caller may swap for a fresh one. The same
 * merged name also serves CameraX's plane proxy (kind 3) and Play services' root telemetry config
 * holder (getInstance).
 */
public final class SharedHolder implements ImagePlane {
    public final byte kind;
    public Object value;

    public SharedHolder(byte kind, boolean unused) {
        this.kind = kind;
    }

    private static final SharedHolder ROOT_TELEMETRY = new SharedHolder(null, (byte) 0);

    /**
     * Stands in for Play services' RootTelemetryConfigManager.getInstance(): the shared holder whose
     * value is the root telemetry config, null until one is known.
     */
    public static SharedHolder getInstance() {
        return ROOT_TELEMETRY;
    }

    /** Kind 3 stands in for CameraX's plane proxy: value is the android.media.Image.Plane it wraps. */
    public SharedHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    public void encodeByte(byte b) {
        ((Parcel) value).writeByte(b);
    }

    public void encodeFloat(float f) {
        ((Parcel) value).writeFloat(f);
    }

    /**
     * A packed TextUnit (type in the high 32 bits, the float in the low 32): the type code (0
     * unspecified, 1 sp, 2 em), then the value unless unspecified.
     */
    public void encodeTextUnit(long unit) {
        byte type = (byte) (unit >>> 32);
        encodeByte(type);
        if (type != 0) {
            encodeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
