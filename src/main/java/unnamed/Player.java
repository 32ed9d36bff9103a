package unnamed;

import android.media.MediaPlayer;

import kotlinx.coroutines.Job;

/**
 * The audio preview's player: the MediaPlayer with whether it is prepared, released or seeking, and the
 * job that publishes its position while it plays.
 */
public final class Player {
    public final MediaPlayer mediaPlayer;
    public boolean prepared;
    public boolean released;
    public boolean seeking;
    public Job updates;

    public Player(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** Stops publishing the position (a seek is under way or playback ended). */
    public final void stopUpdates() {
        Job job = this.updates;
        this.updates = null;
        if (job != null) {
            job.cancel(null);
        }
    }
}
