/*
 * Keeps one factory-made value in a shared ByteCell across observer events: the value is created
 * from the TrackerRecord and later released as a SessionHandle. The cell is the only state, and it
 * comes from the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final public class SessionActionHandler implements EventObserver {
    final public ByteCell resourceHolder;
    final public TrackerRecord surfaceHolder;
    final public Function1 surfaceFactory;

    public SessionActionHandler(TrackerRecord source, ByteCell holder,
                                 Function1 factory) {
        surfaceHolder = source;
        resourceHolder = holder;
        surfaceFactory = factory;
    }

    // Opens the session on event ordinal 1 and releases it on event ordinal 4
    @Override
    final public void onEvent(NodeRecord eventSource, ObserverEvent event) {
        final int ordinal = event.ordinal();
        switch (ordinal) {
            case 1:
                // A second ordinal-1 event overwrites the cell without releasing the previous
                // value.
                resourceHolder.value = surfaceFactory.invoke(surfaceHolder);
                return;
            case 4: {
                // The cast needs the factory's result to be a SessionHandle, or it throws
                // ClassCastException here.
                final SessionHandle unregister = (SessionHandle) resourceHolder.value;
                if (unregister != null) {
                    unregister.release();
                }

                // Clearing the cell turns a repeated ordinal-4 event into a no-op, because the
                // null check then skips release.
                resourceHolder.value = null;
                return;
            }
            default:
                return;
        }
    }


}
