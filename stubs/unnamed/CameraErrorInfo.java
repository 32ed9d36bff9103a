// Stands in for CameraX camera2-pipe's CameraError (CameraX is not served), under the name the
// decompiled CameraStateClosing uses: a camera error code.
package unnamed;

public final class CameraErrorInfo {
    public final int code;

    public CameraErrorInfo(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraErrorInfo && ((CameraErrorInfo) other).code == code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return "CameraError(" + code + ")";
    }
}
