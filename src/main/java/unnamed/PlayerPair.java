package unnamed;

import android.media.MediaPlayer;

/** Two media players that are stopped together. */
public final class PlayerPair {
    public final MediaPlayer first;
    public final MediaPlayer second;

    public PlayerPair(MediaPlayer first, MediaPlayer second) {
        this.first = first;
        this.second = second;
    }
}
