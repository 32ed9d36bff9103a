package unnamed;

/** Stands in for the Play services runnables merged as PairingTask; kind 7 hands a sign-in response to its PairingService. */
public final class PairingTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object value;

    public PairingTask(byte kind, Object target, Object value, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                PairingService service = (PairingService) target;
                service.onResponse.accept((PairingRequest) value);
                return;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
