/*
 * Checks under Robolectric how ResizeTask sizes the picture view inside a ScaledFrameView. Each
 * test wraps a plain View in a frame, measures and lays the frame out at an exact size, runs the
 * task with a video width and height, and then reads the picture's layout params.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video picture keeps its aspect ratio inside the player frame, centred, and waits while a side is unknown. */
@RunWith(RobolectricTestRunner.class)
public class VideoFitTest {
    /**
     * The EXACTLY measure specs and the layout call come first, so the frame already has its size
     * before any ResizeTask runs.
     */
    private ScaledFrameView frame(int width, int height) {
        View picture = new View(RuntimeEnvironment.getApplication());
        ScaledFrameView frame = new ScaledFrameView(RuntimeEnvironment.getApplication(), picture);
        frame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, width, height);
        return frame;
    }

    @Test
    public void wideVideoIsLetterboxedInASquareFrame() {
        ScaledFrameView frame = frame(1000, 1000);
        new ResizeTask(1920, 1080, frame).run();
        ViewGroup.LayoutParams params = frame.content.getLayoutParams();
        assertEquals(1000, params.width);
        // 1000 × 1080 / 1920 is 562.5, and 562 is expected, so the fraction is dropped.
        assertEquals(562, params.height);
    }

    @Test
    public void unknownVideoSizeLeavesThePictureFillingTheFrame() {
        ScaledFrameView frame = frame(1000, 1000);
        new ResizeTask(0, 1080, frame).run();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.content.getLayoutParams().width);
    }
}
