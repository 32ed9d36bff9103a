/*
 * Runnable that performs one action on a MediaPipeline, chosen by mode: 0 calls process, 2 posts a
 * new DpHolder, and every other mode only dereferences the target.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatTask implements Runnable {
    public final MediaPipeline target;
    public final byte mode;

    public MediaFormatTask(MediaPipeline target, byte mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch(mode) {
            case 0:
                target.process();
                break;
            case 1:
                // getClass throws if target is null and has no other effect.
                target.getClass();
                break;
            case 2: {
                DpHolder holder = new DpHolder((byte) 26);
                target.post(holder);
                break;
            }
            default:
                target.getClass();
                break;
        }
    }

    /**
     * Fixes mode 2, so running this task posts a DpHolder; the format argument is not stored.
     */
    public MediaFormatTask(MediaPipeline target, MediaFormat format) {
        this.mode = 2;
        this.target = target;
    }
}
