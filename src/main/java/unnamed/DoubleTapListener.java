/*
 * Records a double tap's position on a shared GestureTarget and sets its tapState to 1.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTarget target;

    public DoubleTapListener(GestureTarget gestureTarget) {
        this.target = gestureTarget;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Throws NullPointerException on a null event before any field of the target is written.
        motionEvent.getClass();
        GestureTarget gestureTarget = this.target;
        gestureTarget.tapX = motionEvent.getX();
        gestureTarget.tapY = motionEvent.getY();
        gestureTarget.tapState = 1;
        // Returning true reports the double tap as consumed.
        return true;
    }
}
