/*
 * Continuation frame for ActiveCameraFinder.handle; besides result and label it carries text,
 * cache state, an iterator and a camera handle, none set here.
 */
package unnamed;

import java.util.Iterator;

public final class ResumeContinuation extends SuspendFrame {
    public String text;
    public CacheState cacheState;
    public Iterator iterator;
    public CameraHandle handle;
    public Object result;
    public int label;
    public final ActiveCameraFinder owner;

    public ResumeContinuation(ActiveCameraFinder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for both leading arguments and this frame; whatever handle returns is
        // returned unchanged.
        return this.owner.handle(null, null, this);
    }
}
