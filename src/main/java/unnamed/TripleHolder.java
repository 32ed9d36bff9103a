/*
 * Holds a store, a camera handle and a listener, each set once at construction.
 */
package unnamed;

public final class TripleHolder {
    public final Store first;
    public final CameraHandle second;
    public final Listener third;

    public TripleHolder(Store first, CameraHandle second, Listener third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
