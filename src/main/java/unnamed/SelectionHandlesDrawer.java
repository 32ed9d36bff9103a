/*
 * Draws one frame of a segmented horizontal line from four animated fractions of the width. Two
 * segments in middleColor run from middle to start and from final to end. Track pieces in
 * startColor fill the rest, each kept one gap away from the segments. Every draw reads the current
 * state values, so the picture follows the animations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandlesDrawer implements Function1
{
    public final boolean reversed;
    public final float offset;
    public final AnimatedFloat startState;
    public final long startColor;
    public final AnimatedFloat middleState;
    public final long middleColor;
    public final AnimatedFloat endState;
    public final AnimatedFloat finalState;

    public SelectionHandlesDrawer(int reversed, float offset, FloatState startState, long startColor, FloatState middleState, long middleColor, FloatState endState, FloatState finalState)
    {
        this.reversed=  reversed != 0;
        this.offset=    offset;
        this.startState=  startState;
        this.startColor=  startColor;
        this.middleState= middleState;
        this.middleColor= middleColor;
        this.endState=      endState;
        this.finalState=    finalState;
    }

    @Override
    public final Object invoke(Object obj)
    {
        DrawScope ams = (DrawScope) obj;
        // The low 32 bits of the packed size are the height. The height is passed to every
        // drawTrackLine call together with the reversed flag.
        float segmentEndX = Float.intBitsToFloat((int) (ams.getSize() & 4294967295L));
        int reversedFlag = this.reversed ? 1 : 0;
        // Example: a gap of 4 on a width of 200 gives 0.02. When reversed and the height is not
        // greater than the width, the height is added to the gap first.
        float gap = this.offset;
        // Gap between segments as a fraction of the width
        float startX = (reversedFlag != 0
                && !(Float.intBitsToFloat((int) (4294967295L & ams.getSize())) > Float.intBitsToFloat((int) (ams.getSize() >> 32)))
                ? gap + ams.toPx(segmentEndX) : gap) / ams.toPx(Float.intBitsToFloat((int) (ams.getSize() >> 32)));
        AnimatedFloat startState = this.startState;
        float startValue = ((Number) startState.getValue()).floatValue();
        long startColor2 = this.startColor;
        // The trailing track runs from just past the first segment's head to the end, and is drawn
        // only if it has room. A head of 0.6 with a gap of 0.02 gives a track from 0.62 to 1; a
        // head at 0 starts the track at 0.
        if (startValue < 1.0F - startX)
        {
            SpinnerAnimations.drawTrackLine(ams,
                    ((Number) startState.getValue()).floatValue() > 0.0F ? ((Number) startState.getValue()).floatValue() + startX : 0.0F,
                    1.0F, startColor2, segmentEndX, reversedFlag);
        }
        float tmpEnd = ((Number) startState.getValue()).floatValue();
        AnimatedFloat middleState = this.middleState;
        float midEnd = tmpEnd - ((Number) middleState.getValue()).floatValue();
        long middleColor2 = this.middleColor;
        // The first colored segment runs between middle and start, and is drawn only while start
        // lies ahead of middle.
        if(midEnd > 0.0f) {
            SpinnerAnimations.drawTrackLine(ams, ((Number) startState.getValue()).floatValue(), ((Number) middleState.getValue()).floatValue(),
                    middleColor2, segmentEndX, reversedFlag);
        }
        float middleEndX = ((Number) middleState.getValue()).floatValue();
        AnimatedFloat endState = this.endState;
        // Track between the two segments, shortened by the gap at both ends. A middle value of 1
        // or more runs it to the full end instead.
        if(middleEndX > startX) {
            SpinnerAnimations.drawTrackLine(ams,
                    ((Number) endState.getValue()).floatValue() > 0.0F ? ((Number) endState.getValue()).floatValue() + startX : 0.0F,
                    ((Number) middleState.getValue()).floatValue() < 1.0F ? ((Number) middleState.getValue()).floatValue() - startX : 1.0F,
                    startColor2, segmentEndX, reversedFlag);
        }
        float tmpEnd2 = ((Number) endState.getValue()).floatValue();
        AnimatedFloat finalState = this.finalState;
        if(tmpEnd2 - ((Number) finalState.getValue()).floatValue() > 0.0f) {
            SpinnerAnimations.drawTrackLine(ams, ((Number) endState.getValue()).floatValue(), ((Number) finalState.getValue()).floatValue(),
                    middleColor2, segmentEndX, reversedFlag);
        }
        // Leading track from 0 up to the second segment's tail minus the gap. It is drawn only
        // when that tail lies past the gap.
        if(((Number) finalState.getValue()).floatValue() > startX) {
            SpinnerAnimations.drawTrackLine(ams, 0.0F,
                    ((Number) finalState.getValue()).floatValue() < 1.0F ? ((Number) finalState.getValue()).floatValue() - startX : 1.0F,
                    startColor2, segmentEndX, reversedFlag);
        }

        return Unit.INSTANCE;
    }
}
