/*
 * Builds a gesture node from three delegates: a drag detector, a scroll detector, and an interop
 * node that wraps a pointer handler. The two ConfigCallback listeners and both
 * GestureStateCallbacks refer back to this node. The optional start and stop handlers are wrapped
 * in adapters only when they are given. Delegates are registered in the order drag, scroll,
 * interop.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GestureHandlerNode extends NodeDelegator implements LayoutAwareNode {
    public final ConfigCallback primaryListener;
    public final ConfigCallback secondaryListener;
    public final GestureStateCallback tracker;
    public final DragGestureDetector gestureSource;
    /**
     * The only field that is not final; the constructor reads its source for both detectors.
     */
    public GestureConfig config;
    public final ScrollDetector pullDetector;
    public final InteropNode root;

    public GestureHandlerNode(GestureConfig gestureConfig, Function2 startHandler, Function2 stopHandler, DispatchTarget dispatchTarget) {
        this.config = gestureConfig;
        this.primaryListener = new ConfigCallback(this, (byte) 0);
        this.secondaryListener = new ConfigCallback(this, (byte) 1);
        GestureStateCallback stateCallback = new GestureStateCallback(this, (byte) 0);
        this.tracker = stateCallback;
        SourceHandle source = gestureConfig.source;
        // A null handler yields a null adapter, which is passed on to the detectors as is.
        CallbackAdapter startAdapter = startHandler != null ? new CallbackAdapter(startHandler, this, (byte) 2) : null;
        CallbackAdapter stopAdapter = stopHandler != null ? new CallbackAdapter(stopHandler, this, (byte) 2) : null;
        CallbackAdapter dispatchAdapter = new CallbackAdapter(this, dispatchTarget, (byte) 3);
        new DragGestureTracker(this.primaryListener, startAdapter, stopAdapter, dispatchAdapter, this.secondaryListener, source, true);
        this.gestureSource = new DragGestureDetector(this.primaryListener, startAdapter, stopAdapter, dispatchAdapter, this.secondaryListener, source, true);
        SourceHandle source2 = this.config.source;
        GestureStateCallback scrollCallback = new GestureStateCallback(this, (byte) 1);
        new ScrollTracker(source2, scrollCallback, true, stateCallback);
        this.pullDetector = new ScrollDetector(source2, scrollCallback, true, stateCallback);
        InteropNode interopNode = new InteropNode();
        // The interop node delegates to a pointer input node whose handler refers back to the
        // interop node itself.
        interopNode.delegate(PointerInputNodes.create(new PointerHandler(interopNode)));
        this.root = interopNode;
        delegate(this.gestureSource);
        delegate(this.pullDetector);
        delegate(this.root);
    }
}
