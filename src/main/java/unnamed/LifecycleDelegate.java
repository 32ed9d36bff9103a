/*
 * Single shared lifecycle source with start and resume counters, hidden and visible flags that
 * both start true, a handler and a delayed removal task. Its tracker is created with this object
 * as owner.
 */
package unnamed;

import android.os.Handler;

public final class LifecycleDelegate implements LifecycleSource {
   public static final LifecycleDelegate INSTANCE = new LifecycleDelegate();
   public boolean hidden = true;
   public boolean visible = true;
   public int resumeCount;
   public int startCount;
   public final LifecycleTracker registry = new LifecycleTracker(this, true);
   public Handler handler;
   public final RemovalTask delayedRunnable = new RemovalTask(this, (byte)22);

   @Override
   public LifecycleTracker getLifecycleRegistry() {
      return this.registry;
   }
}
