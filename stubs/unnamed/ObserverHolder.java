// Stands in for Compose's holder of a remembered observer awaiting its onEnter.
package unnamed;

public final class ObserverHolder {
    public final Remembered observer;

    public ObserverHolder(Remembered observer) {
        this.observer = observer;
    }
}
