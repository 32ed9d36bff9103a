/*
 * Describes a failed capture request by its metadata and frame number. It always reports that no
 * image was captured and gives reason 0, and convert returns null for any requested type.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

final public class ExtensionRequestFailure implements CaptureRequestFailure {
    public final CaptureRequestMetadata requestMetadata;
    public final long frameNumber;

    public ExtensionRequestFailure(CaptureRequestMetadata requestMetadata, long frameNumber) {
        super();
        this.requestMetadata = requestMetadata;
        this.frameNumber = frameNumber;
    }

    @Override
    final public boolean wasImageCaptured() {
        return false;
    }

    @Override
    final public int reason() {
        return 0;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionRequestFailure)) return false;
        ExtensionRequestFailure other1 = (ExtensionRequestFailure) other;
        // Equality compares only the metadata and the frame number, because the other reported
        // values are constants.
        if (!Equality.areEqual(this.requestMetadata, other1.requestMetadata)) return false;
        if (this.frameNumber != other1.frameNumber) return false;

        return true;
    }

    @Override
    final public int hashCode() {
        // requestMetadata.hashCode is called directly, so metadata must be non-null here; the
        // metadata hash is combined with false, then with the frame number, then
        // Integer.hashCode(0), which is 0, is added.
        int res = PathBuilderKt.combineBoolean(this.requestMetadata.hashCode() * 31, 31, false);
        res = Hasher.combineLong(this.frameNumber, res, 31);
        return res + Integer.hashCode(0);
    }

    @Override
    final public String toString() {
        String res = "ExtensionRequestFailure(requestMetadata=" + this.requestMetadata
                + ", wasImageCaptured=false, frameNumber=" + FrameNumberFormat.describe(this.frameNumber)
                + ", reason=0)";
        return res;
    }

    @Override
    final public Object convert(ClassReference type) {
        return null;
    }
}
