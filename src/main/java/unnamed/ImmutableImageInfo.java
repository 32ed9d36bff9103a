/*
 * Immutable metadata for one image: tag bundle, timestamp, rotation in degrees, sensor-to-buffer
 * matrix and flash state, all fixed in the constructor and read through the ImageInfo getters.
 * equals and hashCode cover all five fields, so instances with matching values compare equal and
 * hash alike.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfo {
    public final FallbackValue tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;
    public ImmutableImageInfo(
            FallbackValue tagBundle,
            long timestamp,
            int rotationDegrees,
            Matrix sensorToBufferTransformMatrix,
            int flashState) {
        // A null tagBundle is never stored: Checks.failNull runs, and if it returns, throw null
        // raises a NullPointerException.
        if (tagBundle == null) {
            Checks.failNull("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    @Override
    public final FallbackValue getTagBundle() {
        return tagBundle;
    }

    @Override
    public final int getFlashState() { return flashState; }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableImageInfo) {
            ImmutableImageInfo that = (ImmutableImageInfo) o;
            // The matrix is compared with Matrix.equals and hashed with its own hashCode, so
            // equals and hashCode require a non-null matrix.
            return tagBundle.equals(that.tagBundle)
                    && timestamp == that.timestamp
                    && rotationDegrees == that.rotationDegrees
                    && sensorToBufferTransformMatrix.equals(that.sensorToBufferTransformMatrix)
                    && flashState == that.flashState;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        // Each step multiplies by the prime 1000003 and XORs in the next field, in declaration
        // order.
        h$ *= 1000003;
        h$ ^= this.tagBundle.hashCode();
        h$ *= 1000003;
        // The long timestamp is folded to 32 bits by XORing its high and low halves, e.g.
        // 0x100000002 gives 1 ^ 2 = 3.
        h$ ^= (int) (this.timestamp >>> 32 ^ this.timestamp);
        h$ *= 1000003;
        h$ ^= this.rotationDegrees;
        h$ *= 1000003;
        h$ ^= this.sensorToBufferTransformMatrix.hashCode();
        h$ *= 1000003;
        h$ ^= this.flashState;
        return h$;
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{"
                + "tagBundle=" + tagBundle
                + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees
                + ", sensorToBufferTransformMatrix=" + sensorToBufferTransformMatrix
                + ", flashState=" + flashState
                + "}";
    }

}
