package unnamed;

/**
 * Stands in for the posted runnables merged as RemovalTask. Kind 22 is ProcessLifecycleOwner's
 * delayed pause/stop: once no activity is resumed it marks the process paused, and once none is
 * started it marks it hidden.
 */
public final class RemovalTask implements Runnable {
    public final Object target;
    public final byte kind;

    public RemovalTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                LifecycleDelegate owner = (LifecycleDelegate) target;
                if (owner.resumeCount == 0) {
                    owner.visible = true;
                }
                if (owner.startCount == 0 && owner.visible) {
                    owner.hidden = true;
                }
                return;
            }
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
