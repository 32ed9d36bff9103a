package unnamed;

/** Holds the signal a waiting effect suspends on (a SignalSource). */
public final class SignalHolder {
    public final Object signal;

    public SignalHolder(Object signal) {
        this.signal = signal;
    }
}
