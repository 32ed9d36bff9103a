package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the library's merged one-argument lambdas under the name FileAgeComparator, as SpinnerAnimations
 * uses them: kind 24 configures the circular indicator's head-rotation keyframes (one 6000 ms cycle, in step with
 * its rotation, from 0 to 360 degrees); kind 25 is an empty semantics block. Kinds 0 and 1 give a folder
 * listing item's lazy key (list and grid): the item itself.
 */
public final class FileAgeComparator implements Function1 {
    public final byte kind;

    public FileAgeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 0 || kind == 1) {
            return receiver;
        }
        if (kind == 24) {
            KeyframesBuilder keyframes = (KeyframesBuilder) receiver;
            keyframes.durationMillis = 6000;
            keyframes.at(0f, 0).easing = SpinnerAnimations.drawPulsingIndicator;
            keyframes.at(360f, 6000);
        }
        return Unit.INSTANCE;
    }
}
