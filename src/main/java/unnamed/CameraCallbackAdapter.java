/*
 * Adapts one object to several callback interfaces and picks its behaviour from the `kind` byte,
 * treating `target` as a different type in each branch. `analyze`, `applyValue` and
 * `attachCompleter` switch on `kind`. The other methods ignore it and cast `target` straight to
 * the type they need, so an instance works only through the method that matches how it was built.
 * In `attachCompleter`, the shutdown branch (kind 3) builds another instance of this class with
 * kind 2 and hands it to `FutureAdapters.getFuture` to create the repository's deinit future. Each
 * `attachCompleter` branch arranges for the given completer to be finished later and returns a
 * descriptive tag string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.media.Image;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraCallbackAdapter implements ImageAnalyzer,
    ResultSubmitter,
    ResultListener,
    CompleterAttacher,
    ResultFunction,
    AsyncFunction,
    TypeFactory {
    /**
     * Unmatched values fall to the `default` branch of each switch; the `VideoCapture` constructor
     * fixes 17, which reaches the stream-update default of `attachCompleter`.
     */
    public final byte kind;
    /**
     * Stored as Object and cast on every call, so pairing a kind with the wrong target type fails
     * with ClassCastException at call time, not at construction.
     */
    public final Object target;

    public CameraCallbackAdapter(CameraConfig captureConfig, VideoCapture videoCapture) {
        this.kind = 17;
        this.target = videoCapture;
    }

    @Override
    public void analyze(ImageProxy image) {
        // Kind 10 treats the target as a FrameProcessor; every other kind treats it as an
        // ImageTarget that wants the underlying media Image.
        switch (this.kind) {
            case 10:
                FrameProcessor frameAnalyzer = (FrameProcessor) this.target;
                // Only the counter update is held under the processor's lock; `process` runs after
                // the lock is released, so frame work never blocks other users of that lock.
                synchronized (frameAnalyzer.lock) {
                    frameAnalyzer.frameCount++;
                }
                frameAnalyzer.process(image);
                break;
            default:
                ImageTarget imageTarget = (ImageTarget) this.target;
                try {
                    // `getImage` can throw IllegalStateException; the frame is then dropped and an
                    // error is logged only when LogConfig allows the "CXCP" tag at level 6.
                    Image mediaImage = image.getImage();
                    // A proxy without a media image is skipped without calling the consumer.
                    if (mediaImage != null) {
                        imageTarget.consumer.accept(mediaImage);
                    }
                } catch (IllegalStateException illegalStateException) {
                    if (LogConfig.isLoggable("CXCP", 6)) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
                break;
        }
    }

    @Override
    public Object applyValue(Object obj) {
        // Kind 4 passes the value as a Long to the recorder; otherwise the dispatch task runs and
        // its result is cast to Void, so this branch can only return null.
        switch (this.kind) {
            case 4:
                return ((VideoRecorder) this.target).update((Long) obj);
            default:
                return (Void) ((DispatchTask2) this.target).invoke(obj);
        }
    }

    @Override
    public DatabaseHandle createConfig(DatabaseConfig config) {
        Context context = (Context) this.target;
        String str = config.name;
        DbOptions dbOptions = config.options;
        // `getClass` serves as a null check: null options throw NullPointerException before any
        // database is created.
        dbOptions.getClass();
        // An empty name is refused the same way as a null one; null is returned only if
        // `Checks.fail` returns normally.
        if (str != null && str.length() != 0) {
            return new NoBackupDatabase(context, str, dbOptions, true, true);
        }
        Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onResult(CameraResult result) {
        ((ResultListener) this.target).onResult(result);
    }

    @Override
    public void submit(Object obj) {
        ((DispatchTask2) this.target).invoke(obj);
    }

    /**
     * Builds a new list and swaps the registry reference under the lock, so code still iterating
     * the old list never sees it change.
     */
    public void removeListener() {
        Function2 listener = (Function2) this.target;
        synchronized (ListenerRegistry.lock) {
            Iterable registeredListeners = ListenerRegistry.listeners;
            registeredListeners.getClass();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(registeredListeners, 10));
            // only the first matching entry is dropped
            boolean removed = false;
            for (Object obj : registeredListeners) {
                boolean keep = true;
                if (!removed && Equality.equal(obj, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(obj);
                }
            }
            ListenerRegistry.listeners = arrayList;
        }
    }

    /**
     * Only PinchEvent is handled; other events, or a controller with no use-case group, do
     * nothing.
     */
    public void handleZoomGesture(GestureEvent event) {
        CameraController cameraController = (CameraController) this.target;
        if (event instanceof PinchEvent) {
            UseCaseGroup useCaseGroup = cameraController.useCaseGroup;
            if (useCaseGroup != null) {
                float scale = ((PinchEvent) event).scale;
                if (!useCaseGroup.isCameraAttached()) {
                    LogConfig.warn("CameraController", "Use cases not attached to camera.");
                } else if (!useCaseGroup.zoomEnabled) {
                    LogConfig.debug("CameraController", "Pinch to zoom disabled.");
                } else {
                    LogConfig.debug("CameraController", "Pinch to zoom with scale: " + scale);
                    // The main-thread assertion comes before reading the LiveData zoom state, so a
                    // call from another thread fails before any zoom change.
                    ThreadGuard.assertMainThread();
                    CameraZoomState zoomState = (CameraZoomState) useCaseGroup.zoomStateData.getValue();
                    // Worked example: ratio 2.0, scale 1.1 gives factor 1.2 and ratio 2.4; scale
                    // 0.9 gives factor 0.8; scale 0.4 gives factor -0.2, a negative ratio that the
                    // clamp raises to the minimum.
                    if (zoomState != null) {
                        // the distance of the scale from 1 is doubled, then clamped to the supported range
                        useCaseGroup.setZoomRatio(Math.min(Math.max(zoomState.getZoomRatio() * (scale > 1.0f ? 1.0f + ((scale - 1.0f) * 2.0f) : 1.0f - ((1.0f - scale) * 2.0f)), zoomState.minZoomRatio), zoomState.getMaxZoomRatio()));
                    }
                }
            }
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // The returned string only labels the future; completion happens through the completer
        // handed to the task, field or listener set up in each branch.
        switch (this.kind) {
            case 0:
                ((AsyncJob) this.target).post(new CompleterTask(completer, (byte) 18));
                return "Job.asListenableFuture";
            case 2: {
                CameraRepository repository = (CameraRepository) this.target;
                synchronized (repository.lock) {
                    // The completer is stored under the repository lock, where the kind-2 instance
                    // built during shutdown leaves it for whoever later finishes the deinit
                    // future.
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            case 3: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                // Shutdown order: stop the scheduler, reset the rotation monitor, then release the
                // cameras. The monitor is touched only if its lazy value already exists, so
                // shutdown never creates it.
                runtime.scheduler.shutdown();
                if (runtime.rotationMonitor.isInitialized()) {
                    RotationMonitor monitor = (RotationMonitor) runtime.rotationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.listener.disable();
                        monitor.observers.clear();
                        monitor.lastRotation = -1;
                    }
                }
                CameraRepository repository = runtime.repository;
                ListenableResult deinitFuture;
                synchronized (repository.lock) {
                    // With no cameras, an existing deinit future is reused or an already completed
                    // one stands in. Otherwise one future is created once and kept, so repeated
                    // shutdowns share it.
                    boolean empty = repository.cameras.isEmpty();
                    deinitFuture = repository.deinitFuture;
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = CompletedFuture.NULL;
                        }
                    } else {
                        if (deinitFuture == null) {
                            deinitFuture = FutureAdapters.getFuture(new CameraCallbackAdapter(repository, (byte) 2));
                            repository.deinitFuture = deinitFuture;
                        }
                        // Every camera moves into the releasing set, gets a release listener on
                        // the direct executor, and the map is then cleared, all while the lock is
                        // held.
                        repository.releasingCameras.addAll(repository.cameras.values());
                        for (CameraInternal camera : (Collection<CameraInternal>) repository.cameras.values()) {
                            camera.release().addListener(new CameraReleaseTask(repository, camera, (byte) 7), Executors2.directExecutor());
                        }
                        repository.cameras.clear();
                    }
                }
                // The runtime's completer is finished by a task on the camera executor only after
                // the deinit future completes.
                deinitFuture.addListener(new CameraReleaseTask(runtime, completer, (byte) 9), runtime.cameraExecutor);
                return "CameraX shutdownInternal";
            }
            case 5: {
                ListenableResult future = (ListenableResult) this.target;
                FuturePropagation.propagate(false, future, completer, Executors2.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
            }
            case 9: {
                FetchRequest request = (FetchRequest) this.target;
                ScheduledExecutorService service = CameraPreviews.scheduledExecutor();
                FetchTask task = new FetchTask(request, completer, (byte) 5);
                ((SchedulingExecutor) service).execute(task);
                // The tag carries the uptime in milliseconds at scheduling time, so tags from
                // repeated fetches of the same request differ.
                return request + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            case 13:
                VideoEncoding encoding = (VideoEncoding) this.target;
                VideoRecorder videoRecorder = encoding.recorder;
                RuleSpec encodingFuture = new RuleSpec((byte) 11, encoding, completer, false);
                Encoder encoder = encoding.encoder;
                // The future and the encoder are published together under the recorder lock, so a
                // reader holding that lock sees both or neither.
                synchronized (videoRecorder.lock) {
                    videoRecorder.encodingFuture = encodingFuture;
                    videoRecorder.encoderSurface = encoder;
                }
                return "videoEncodingFuture";
            default:
                VideoCapture videoCapture = (VideoCapture) this.target;
                // The completer's hash is stored in the pipeline metadata under the stream-update
                // key and also appears hex-formatted in the tag; for example, hash 255 yields
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                Integer num = completer.hashCode();
                ((Metadata) videoCapture.pipeline.metadata).values.put("androidx.camera.video.VideoCapture.streamUpdate", num);
                AtomicBoolean updateFuture = new AtomicBoolean(false);
                StreamCallback streamCallback = new StreamCallback(updateFuture, completer, videoCapture);
                // The removal listener shares the AtomicBoolean with the callback and is
                // registered before the callback is attached to the pipeline.
                completer.addListener(new StreamUpdateRemoval(updateFuture, videoCapture, streamCallback, (byte) 19), Executors2.directExecutor());
                videoCapture.pipeline.attach(streamCallback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
        }
    }

    public CameraCallbackAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public ListenableResult apply(Object obj) {
        return (ListenableResult) ((AsyncTransform) this.target).invoke(obj);
    }
}
