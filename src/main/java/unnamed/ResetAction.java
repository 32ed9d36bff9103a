/*
 * Zero-argument action on a gesture state. Kind 0 just returns the state; any other kind resets
 * its tracking to starting values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {

    public final byte kind;
    public final GestureState state;

    public ResetAction(GestureState gestureState, byte b) {
        super(0);
        this.kind = b;
        this.state = gestureState;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = this.state;
                break;
            default:
                // Clears released, pressed and the four tracker flags, sets the anchor to the
                // default color constant, and sets both scales to 1, so the next gesture starts
                // unscaled.
                GestureState gestureState = this.state;
                gestureState.released.setValue(Boolean.FALSE);
                gestureState.setPressed(false);
                TrackerFlags flags = gestureState.velocityTracker;
                ((MutableState) flags.firstFlag).setValue(Boolean.FALSE);
                ((MutableState) flags.secondFlag).setValue(Boolean.FALSE);
                ((MutableState) flags.thirdFlag).setValue(Boolean.FALSE);
                ((MutableState) flags.fourthFlag).setValue(Boolean.FALSE);
                gestureState.anchor = ColorConstants.defaultColor;
                gestureState.scale = 1.0f;
                gestureState.previousScale = 1.0f;
                EventBuffer buffer = gestureState.tracker;
                // The event buffer may be absent. When present, its slots are nulled and its count
                // zeroed, keeping the array's length.
                if (buffer != null) {
                    ByteArrays.fill(0, buffer.events.length, null, buffer.events);
                    buffer.count = 0;
                }
                // lastEvent becomes UNSET and elapsed becomes 0, so no earlier timing carries into
                // the next gesture.
                gestureState.lastEvent = TimeConstants.UNSET;
                gestureState.elapsed = 0;
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
