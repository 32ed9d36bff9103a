/*
 * Bundles many unrelated roles into one object: each constructor stores a role code in _kind and
 * the role's target in delegate, and each method casts delegate to the type its role expects.
 * onSuccess, onFailure, execute and get(i) branch on _kind, while the other methods assume the
 * matching constructor was used and fail with a ClassCastException otherwise. The roles include an
 * image-reader wrapper whose frames pass through wrapFrame, protobuf field writers, a binder call,
 * event-store cleanup and rescheduling, camera stream-map queries, soft-keyboard control, and a
 * subscription manager that runAndWatch can swap in place.
 */
package unnamed

import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Parcel
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.profileinstaller.ProfileInstallReceiver

import java.nio.IntBuffer
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

// One class serving several roles; _kind selects the role and delegate holds its target.
open class MultiRoleDelegate : FrameSource, BinderCall, Closer, Releasable, Lister, Stager, Runner, Typed, ProgressCallback, FailureCallback, InstallDiagnostics {
    /**
     * Set once by a constructor and read by the branching methods; the constant each constructor
     * writes decides which of their branches runs.
     */
    val _kind: Byte
    /**
     * Var only because runAndWatch replaces the manager; every other method reads it through a
     * cast, so calling a method meant for another role surfaces as a ClassCastException at call
     * time.
     */
    var delegate: Any? = null

    constructor(kind: Byte) {
        _kind = kind
        // Kind 9 leaves delegate null; any kind other than 9, 15 and 25 looks up the cropping
        // quirk, cast as nullable so a missing entry is stored as null.
        when (kind.toInt()) {
            9 -> {}
            15 -> {
                val callback = OwnerCallback(this)
                delegate = CallbackHandler(callback)
            }
            25 -> delegate = SparseIntArray()
            else -> {
                val quirk = DeviceQuirkRegistry.getInstance().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                delegate = quirk
            }
        }
    }

    constructor(client: RemoteClient, request: CallRequest) {
        _kind = 26
        delegate = request
    }

    constructor(output: CodedOutput) {
        _kind = 29
        delegate = output
        // The back-link lets writeGroup and writeMessage pass output.wrapper, which is this
        // object, to the schema, so nested fields are written through the same writer.
        output.wrapper = this
    }

    constructor(host: SourceHost) {
        _kind = 13
        delegate = host
    }

    constructor(target: Any?, kind: Byte) {
        _kind = kind
        delegate = target
    }

    constructor(element: ContextElement) {
        _kind = 11
        // Adding the element to the empty context yields a context that holds only that element.
        delegate = EmptyCoroutineContext + element
    }

    constructor(host: CreationHost) {
        _kind = 8
        // Starts as PENDING; beginCreating and then markCreated move it through CREATING to
        // CREATED.
        delegate = AtomicStates.of(CreationState.PENDING)
    }

    constructor(handle: SourceHandle) {
        _kind = 7
        delegate = handle
    }

    constructor(size: Int) {
        _kind = 2
        // The buffer holds size ints, all zero, with its position at 0.
        delegate = IntBuffer.wrap(IntArray(size))
    }

    constructor(f: Float, f1: Float, values: AnimationValues) {
        _kind = 18
        val b = values.size()
        // One spring spec per animated value, all sharing the same two float parameters; get(i)
        // indexes this array for kind 18.
        val specs = Array(b) { i -> SpringFloatSpec(f, f1, values.get(i)) }
        delegate = specs
    }

    private fun ignoreError(e: Throwable) {}

    fun writeGroup(i: Int, o: Any?, schema: ProtoSchema) {
        val message = o as ProtoMessage
        val output = delegate as CodedOutput
        // Wire types 3 and 4 are the protobuf start-group and end-group markers, so the body sits
        // between two tags with the same field number and carries no length prefix.
        output.writeTag(i, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(i, 4)
    }

    fun writeMessage(i: Int, o: Any?, schema: ProtoSchema) {
        val message = o as ProtoMessage
        val output = delegate as CodedOutput
        // The tag packs the field number above three bits of wire type 2 (length-delimited): field
        // 3 gives (3 shl 3) or 2 = 26. The size is written before the body, so serializedSize must
        // equal what writeTo then emits.
        output.writeVarint((i shl 3) or 2)
        output.writeVarint(message.serializedSize(schema))
        schema.writeTo(message, output.wrapper)
    }

    override fun getHeight(): Int {
        return (delegate as AndroidFrameSource).getHeight()
    }

    override fun accept(o: Any?, o1: Any?) {
        // Builds a one-way binder transaction with the interface token, the binder that receives
        // the result, the stored request and a null binder, sent as code 2; the remote side reads
        // fields in this same order.
        val client = o as BoundClient
        val completion = o1 as TaskCompletion
        val callback = ResultBinder(completion, 1.toByte())
        val proxy: BinderProxyBase = client.getService() as BinderProxyBase
        val request = delegate as CallRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        proxy.transactOneWay(parcel, 2)
    }

    override fun getWidth(): Int {
        return (delegate as AndroidFrameSource).getWidth()
    }

    override fun create(name: String): NamedSource {
        return HostedSource((delegate as SourceHost).newSource())
    }

    override fun close() {
        (delegate as AndroidFrameSource).close()
    }

    override fun onSuccess(o: Any?) {
        // Kind 14 runs the stored Runnable, kind 20 ignores the result, and every other kind
        // finishes the task held by the CompletionHolder delegate.
        when (_kind.toInt()) {
            14 -> (delegate as Runnable).run()
            20 -> {}
            else -> ((delegate as CompletionHolder).completion as TaskCompletion).task.finish()
        }
    }

    override fun acquireLatestImage(): ImageFrame? {
        // A null from the reader stays null; otherwise wrapFrame re-wraps the frame with its own
        // size and timestamp.
        return wrapFrame((delegate as AndroidFrameSource).acquireLatestImage())
    }

    override fun getImageFormat(): Int {
        return (delegate as AndroidFrameSource).getImageFormat()
    }

    override fun execute(): Any? {
        val b = _kind
        val o = delegate
        when (b.toInt()) {
            17 -> {
                // Drops events older than the configured maximum age.
                val store = o as EventStore
                // The cutoff is now minus the maximum age: time 10000 with age 3000 deletes rows
                // whose timestamp_ms is below 7000. The number of deleted rows is returned.
                val l = store.clock.getTime() - store.settings.maxEventAge
                val database = store.getDatabase()
                // The finally block ends the transaction on every path, and it commits only if
                // setTransactionSuccessful ran, so a delete that throws is rolled back.
                database.beginTransaction()
                val delete = try {
                    val count = database.delete("events", "timestamp_ms < ?", arrayOf(l.toString()))
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return delete
            }
            else -> {
                // Reschedules every transport context that still has pending events.
                val coordinator = o as UploadCoordinator
                val database = (coordinator.eventStore as EventStore).getDatabase()
                database.beginTransaction()
                val iterable = try {
                    // Joining with events keeps only contexts that have at least one event, and
                    // distinct lists each such context once rather than once per event.
                    val contexts = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        CursorFunctions.contextList
                    ) as List<*>
                    database.setTransactionSuccessful()
                    contexts
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, each context with the
                // arguments 1 and false; the method then returns null.
                for (context in iterable) {
                    (coordinator.scheduler as JobScheduling).schedule(context as EventContext, 1, false)
                }
                return null
            }
        }
    }

    override fun get(): Any? {
        // Each call builds a new EventStore from clocks of kinds 22 and 21, the default settings
        // and the helper taken from the schema provider.
        val km = KindedClock(22.toByte())
        val km1 = KindedClock(21.toByte())
        val d = (delegate as SchemaProvider).get() as SchemaHelper
        val f = EventStoreSettings.DEFAULT
        return EventStore(km, km1, f, d)
    }

    override fun getSurface(): Surface? {
        return (delegate as AndroidFrameSource).getSurface()
    }

    override fun clearOnImageAvailableListener() {
        (delegate as AndroidFrameSource).clearOnImageAvailableListener()
    }

    override fun setOnImageAvailableListener(listener: FrameAvailableListener, executor: Executor) {
        (delegate as AndroidFrameSource).setOnImageAvailableListener(ForwardingListener(this, listener, 2.toByte()), executor)
    }

    override fun getMaxImages(): Int {
        return (delegate as AndroidFrameSource).getMaxImages()
    }

    override fun acquireNextImage(): ImageFrame? {
        return wrapFrame((delegate as AndroidFrameSource).acquireNextImage())
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    suspend fun beginCreating() {
        // This succeeds only on the PENDING to CREATING transition; a second call, or a call after
        // creation, throws.
        if (!(delegate as AtomicState).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
            throw NullPointerException()
        }
    }

    override fun onResultReceived(i: Int, o: Any?) {
        val s1: String
        // Code 9 and any unlisted code map to an empty message.
        when (i) {
            1 -> s1 = "RESULT_INSTALL_SUCCESS"
            2 -> s1 = "RESULT_ALREADY_INSTALLED"
            3 -> s1 = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> s1 = "RESULT_NOT_WRITABLE"
            5 -> s1 = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> s1 = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> s1 = "RESULT_IO_EXCEPTION"
            8 -> s1 = "RESULT_PARSE_EXCEPTION"
            10 -> s1 = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> s1 = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> s1 = ""
        }
        // Codes 6, 7 and 8 (profile not found, IO and parse exceptions) are logged as errors with
        // o as the cause, so o must then be a Throwable or null.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s1)
        } else {
            Log.e("ProfileInstaller", s1, o as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    suspend fun collect(collector: ValueCollector) {
        (delegate as SharedValueSource).collect(collector)
    }

    fun getOutputFormats(): Array<Int>? {
        var integers: Array<Int>? = null
        var outputFormats: IntArray?
        try {
            val map = delegate as StreamConfigurationMap?
            if (map != null) {
                outputFormats = map.outputFormats
            } else {
                outputFormats = null
            }
        } catch (e: NullPointerException) {
            CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            outputFormats = null
        } catch (e: IllegalArgumentException) {
            CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            outputFormats = null
        }
        if (outputFormats != null) {
            // Boxes the primitive IntArray into Array<Int>.
            integers = outputFormats.toTypedArray()
        }
        return integers
    }

    fun getOutputMinFrameDuration(i: Int, size: Size): Long {
        val map = delegate as StreamConfigurationMap?
        if (map != null) {
            // A null map yields 0 instead of an error.
            return map.getOutputMinFrameDuration(i, size)
        }
        return 0L
    }

    fun getOutputSizes(i: Int): Array<Size>? {
        val map = delegate as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(i)
        }
        return null
    }

    override fun onFailure(e: Throwable) {
        // Kind 14 ignores failures; every other kind logs the error and marks the encoder target
        // failed.
        when (_kind.toInt()) {
            14 -> {}
            else -> {
                CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", e)
                (delegate as EncoderConfigTarget).markFailed()
            }
        }
    }

    // Width in the high 32 bits, height in the low 32 bits.
    fun getMagnifierSize(): Long {
        val magnifier = delegate as Magnifier
        // Masking keeps a negative height from setting the upper bits: width 100 and height 50
        // give (100 shl 32) or 50 = 429496729650.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun hideSoftInput() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun markCreated() {
        val state = delegate as AtomicState
        val k = CreationState.CREATED
        // getAndSet writes CREATED before it checks the old value, so when the old value was not
        // CREATING it throws with the state already CREATED.
        if (AtomicState.updater.getAndSet(state, k) != CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun runAndWatch(t: WatchTarget, o: Producer): Any? {
        // A null delegate marks a manager that has been disposed, which is reported through
        // Checks.fail.
        if ((delegate as SubscriptionManager?) == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = delegate as SubscriptionManager?
        if (current is SingleChannelManager) {
            val f = current.channel
            if (f != null && !f.equals(t)) {
                // Switch to a manager that can track more than one channel.
                val promoted = MultiChannelManager()
                val f1 = current.channel
                if (f1 == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val d = current.subscriberSet
                val c = promoted.entries
                // A null subscriberSet means the lone subscriber sits in subscriber and is copied;
                // otherwise the live elements of the set are copied, each paired with channel f1.
                if (d == null) {
                    val b = current.subscriber!!
                    c.add(ChannelEntry(f1, b))
                } else {
                    val b = d.elements
                    val metadata = d.metadata
                    // Metadata words 0 through size-2 are scanned, each word covering 8 element
                    // slots.
                    val i = metadata.size - 2
                    if (i >= 0) {
                        var i1 = 0
                        while (true) {
                            var l = metadata[i1]
                            // A word that fails this mask test is skipped whole; any other word is
                            // read one byte at a time from its low end.
                            if (((l.inv() shl 7) and l and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // For i1 below i, (i1 - i).inv() is non-negative, so i2 = 8; when
                                // i1 equals i it is -1, ushr 31 gives 1 and i2 = 7, after which
                                // the loop breaks.
                                val i2 = 8 - ((i1 - i).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    // A low byte below 128 selects the slot, and its element sits
                                    // at index word*8 plus the byte position, e.g. word 2, byte 3
                                    // is index 19.
                                    if ((l and 0xffL) < 128L) {
                                        val element = b[(i1 shl 3) + i3]
                                        c.add(ChannelEntry(f1, element))
                                    }
                                    l = l shr 8
                                }
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i1 == i) {
                                break
                            }
                            i1++
                        }
                    }
                }
                // The new manager is activated before the old one is disposed and only then
                // stored, so delegate never points at a disposed manager.
                promoted.activate()
                current.dispose()
                delegate = promoted
            }
        }
        val manager = delegate as SubscriptionManager
        val observer = manager.readObserverFor(t)
        // The producer runs inside a nested snapshot whose read observer comes from the manager
        // for t, with begin and end bracketing the run.
        val snapshot = Snapshots.current().takeNested(observer)
        manager.begin(t)
        val result = try {
            val previous = snapshot.enter()
            try {
                o.produce()
            } finally {
                // The previous snapshot is restored even if produce throws, and the outer finally
                // then disposes the nested snapshot.
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.end()
        return result
    }

    fun showSoftInput() {
        val view = delegate as View?
        if (view != null) {
            var view1: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                view1 = view.rootView.findFocus()
            } else {
                view.requestFocus()
                view1 = view
            }
            // The content root is the fallback, and the task is posted only when the chosen view
            // has window focus.
            if (view1 == null) {
                view1 = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (view1 != null && view1.hasWindowFocus()) {
                view1.post(ViewTask(view1, 25.toByte()))
            }
        }
    }

    override fun get(i: Int): FloatSpec {
        when (_kind.toInt()) {
            // Kind 18 indexes the spec array, so an out-of-range i throws; any other kind returns
            // the single delegate whatever i is.
            18 -> return (delegate as Array<SpringFloatSpec>)[i]
            else -> return delegate as FloatSpec
        }
    }

    companion object {
        @JvmStatic
        fun wrapFrame(frame: ImageFrame?): ResizedFrame? {
            // The wrapper keeps the frame's own width, height and timestamp, with default tags and
            // null as the first FrameInfo argument.
            if (frame == null) {
                return null
            }
            val tags = FrameTags.DEFAULT
            return ResizedFrame(
                frame,
                Size(frame.getWidth(), frame.getHeight()),
                FrameInfoHolder(FrameInfo(null, tags, frame.getInfo().getTimestamp()))
            )
        }
    }
}
