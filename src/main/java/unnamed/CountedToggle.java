/*
 * Keeps one boolean membership in a shared ReentrantCounter. Each toggle adjusts the count, and
 * crossing zero fires onFirstActive or onLastInactive. Toggles made from inside those callbacks
 * only change the count, and the outermost call keeps replaying until the count stops changing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CountedToggle {
    public final ReentrantCounter counter;
    public boolean active;
    public int refCount;
    public final Function2 callback;

    public CountedToggle(ReentrantCounter counter, Function2 callback) {
        super();
        this.counter = counter;
        this.refCount = -1;
        this.callback = callback;
    }

    public final void setActive(boolean value) {
        if(value == this.active) {
            return;
        }

        this.active = value;
        int delta = value ? 1 : -1;
        ReentrantCounter counter = this.counter;
        int previous = counter.count;
        counter.count = previous + delta;

        int current;
        if(!counter.dispatching) {
            counter.dispatching = true;
            try {
                // Replays count changes made by callbacks until the count settles.
                for(current = counter.count; previous != current; previous = current, current = counter.count) {
                    boolean refCountBecameZero;
                    // Example: a count going from 1 to 0 fires onLastInactive, 0 to 2 fires
                    // onFirstActive, and 2 to 1 fires nothing.
                    if(previous <= 0 || current != 0) {
                        refCountBecameZero = false;
                    }
                    else {
                        refCountBecameZero = true;
                    }

                    boolean refCountBecamePositive = previous == 0 && current > 0;

                    if(refCountBecamePositive) {
                        counter.onFirstActive();
                    }
                    else if(refCountBecameZero) {
                        counter.onLastInactive();
                    }
                }
            }
            catch(Throwable e) {
                // The flag is cleared before rethrowing, so a failing callback does not stop later
                // toggles from dispatching.
                counter.dispatching = false;
                throw e;
            }

            counter.dispatching = false;
        }

        // Runs after any transition callbacks, including for a nested activation that skipped
        // dispatching.
        if(this.active) {
            counter.onActivated(this);
        }
    }
}
