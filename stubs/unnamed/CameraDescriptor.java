package unnamed;

/** Stands in for CameraX camera2-pipe's RequestTemplate: a CameraDevice template number. */
public final class CameraDescriptor {
    public final int value;

    public CameraDescriptor(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraDescriptor && ((CameraDescriptor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "RequestTemplate(value=" + value + ")";
    }
}
