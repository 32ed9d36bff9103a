/*
 * Runnable with two modes, set by which constructor is used. Mode 0 sizes a ScaledFrameView's
 * content to the largest box of the given aspect ratio that fits the frame, centered in it. Mode 1
 * stores a new width and height in a SurfaceSizeHolder and calls onSizeChanged only when at least
 * one of them differs.
 */
package unnamed;

import android.widget.FrameLayout;

public final class ResizeTask implements Runnable {
    /**
     * 0 from the frame constructor and 1 from the surface constructor.
     */
    public final byte mode;
    public final int width;
    public final int height;
    public final Object target;

    public ResizeTask(int i, int i2, ScaledFrameView frameView) {
        this.mode = 0;
        this.width = i;
        this.height = i2;
        this.target = frameView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte direction = this.mode;
        int i = 1;
        int i2 = this.height;
        int i3 = this.width;
        Object obj = this.target;
        switch (direction) {
            case 0:
                ScaledFrameView frameView = (ScaledFrameView) obj;
                // Nothing changes while the source size or the frame has a zero or negative side,
                // for example before the frame is laid out.
                if (i3 > 0 && i2 > 0 && frameView.getWidth() > 0 && frameView.getHeight() > 0) {
                    // The smaller scale keeps both sides inside the frame: the limiting side takes the
                    // frame's size and the other is scaled in whole pixels (rounded down), so no float
                    // error loses a pixel. For example, 1920x1080 in a 1000x1000 frame gives 1000x562.
                    long frameWidth = frameView.getWidth();
                    long frameHeight = frameView.getHeight();
                    // Cross-multiplying in long avoids both division and int overflow: the width
                    // limits when frameWidth/frameHeight is no larger than width/height.
                    boolean widthLimits = frameWidth * i2 <= frameHeight * i3;
                    int i4 = (int) (widthLimits ? frameWidth : i3 * frameHeight / i2);
                    // Both sides are clamped to at least 1 pixel, so an extreme ratio never yields
                    // a zero-size view.
                    if (i4 < 1) {
                        i4 = 1;
                    }
                    int i5 = (int) (widthLimits ? i2 * frameWidth / i3 : frameHeight);
                    if (i5 >= 1) {
                        i = i5;
                    }
                    // Gravity 17 is Gravity.CENTER, so the fitted content sits in the middle of
                    // the frame.
                    frameView.content.setLayoutParams(new FrameLayout.LayoutParams(i4, i, 17));
                }
                break;
            default:
                SurfaceSizeHolder sizeHolder = (SurfaceSizeHolder) obj;
                int widthChanged;
                if (sizeHolder.width != i3) {
                    sizeHolder.width = i3;
                    widthChanged = 1;
                } else {
                    widthChanged = 0;
                }
                // i starts at 1 and serves as the changed flag: it stays 1 if the height changed
                // and otherwise takes the width result. For example, an unchanged width with a new
                // height still calls onSizeChanged.
                if (sizeHolder.height != i2) {
                    sizeHolder.height = i2;
                } else {
                    i = widthChanged;
                }
                if (i != 0) {
                    sizeHolder.onSizeChanged();
                    break;
                }
                break;
        }
    }

    /**
     * Surface constructor; its argument order differs from the frame constructor's, with the
     * holder first and then width and height.
     */
    public ResizeTask(SurfaceSizeHolder sizeHolder, int i, int i2) {
        this.mode = (byte) 1;
        this.target = sizeHolder;
        this.width = i;
        this.height = i2;
    }
}
