package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame around one content view (a video picture) that keeps the source's aspect ratio: once the source size is
 * known, the content is fitted inside the frame and centred (ResizeTask mode 0), again whenever the frame's size
 * changes.
 */
public class ScaledFrameView extends FrameLayout {
    public final View content;
    private int sourceWidth;
    private int sourceHeight;

    public ScaledFrameView(Context context, View content) {
        super(context);
        this.content = content;
        addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The source's size in pixels; the content is refitted after the current layout pass. */
    public void setSourceSize(int width, int height) {
        sourceWidth = width;
        sourceHeight = height;
        post(new ResizeTask(width, height, this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sourceWidth > 0 && sourceHeight > 0) {
            post(new ResizeTask(sourceWidth, sourceHeight, this));
        }
    }
}
