package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSpansTest {
    @Test
    public void baselineShiftRoundsTheScaledAscentUpAndSkewAdds() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(40f);
        float ascent = paint.ascent();
        new ShiftSkewSpan(0.5f, (byte) 0).updateMeasureState(paint);
        assertEquals((int) Math.ceil(ascent * 0.5f), paint.baselineShift);

        TextPaint skewed = new TextPaint();
        skewed.setTextSkewX(-0.25f);
        new ShiftSkewSpan(0.5f, (byte) 1).updateDrawState(skewed);
        assertEquals(0.25f, skewed.getTextSkewX(), 1e-6f);
    }
}
