package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import kotlin.jvm.functions.Function1;

/**
 * The player of a shared audio or video file (kind 27, the factory of FilePreviews.ContentPreview's AndroidView):
 * a VideoView streaming the file from the sender's node (SharedPreviewCache.buildPreviewUrl), with the platform's
 * media controls, started at once. When the share gives no address for it, or the player fails, the reason goes
 * to messageState, which the preview then shows instead.
 */
public final class PlayerViewFactory implements Function1 {
    public final SharedPreviewCache previewCache;
    public final DriveObject driveObject;
    public final MutableState messageState;
    public final byte kind;

    public PlayerViewFactory(SharedPreviewCache previewCache, DriveObject driveObject, MutableState messageState, byte kind) {
        this.previewCache = previewCache;
        this.driveObject = driveObject;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        VideoView player = new VideoView(context);
        MediaController controls = new MediaController(context);
        controls.setAnchorView(player);
        player.setMediaController(controls);
        player.setOnErrorListener((mp, what, extra) -> {
            this.messageState.setValue(StringResources.get("This file could not be played."));
            return true;
        });
        try {
            String url = this.previewCache.buildPreviewUrl(this.driveObject.getPath());
            player.setVideoURI(Uri.parse(url));
            player.start();
        } catch (RuntimeException e) {
            this.messageState.setValue(Checks.message(e));
        }
        return player;
    }
}
