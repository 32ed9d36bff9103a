package unnamed;

import java.util.concurrent.CountDownLatch;

/** Stands in for the CameraX camera2-pipe object whose work CameraOpener kind 1 waits for: a latch. */
public final class LatchOwner {
    public final CountDownLatch latch;

    public LatchOwner(CountDownLatch latch) {
        this.latch = latch;
    }
}
