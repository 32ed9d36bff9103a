/*
 * Holds three helpers: a hand-written suspending runner that collects a flow and decides whether a
 * caught failure is returned or rethrown, a recursive copy of a vector tree into mutable layout
 * nodes, and a remembered painter built from vector image parameters. The init block points
 * CatchContinuation.resumeBody back at runWithCancellationCheck, so a resumed continuation
 * re-enters the same state machine and its label picks the step. rememberFloatingBox calls
 * buildLayoutTree only when the composer reports a changed density/key pair or nothing was
 * remembered, then records the painter so later compositions reuse it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

object ComposeNodeUtils {
    /**
     * Kotlin runs this once, on first access to the object, so the hook is assigned before any
     * code here reads it.
     */
    init {
        // A resumed catch continuation runs the operator's body again from its label.
        CatchContinuation.resumeBody = { continuation ->
            runWithCancellationCheck(CatchContinuation.Resumed, CatchContinuation.Resumed, continuation)
        }
    }

    @JvmField
    val springFloatSpec: ComposableBlock = ComposableBlock(2042868116, false, PageContent(4))

    @JvmField
    val springOffsetSpec: ComposableBlock = ComposableBlock(950232914, false, PageContent(5))

    @JvmField
    val springColorSpec: ComposableBlock = ComposableBlock(316617005, false, PageContent(11))

    /**
     * Label 0 starts collecting from delayHelper through a DistinctCollector, and label 1 is the
     * resume after that collect suspended. Normal completion returns null. A caught Throwable is
     * returned or rethrown according to the checks at the end.
     */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun runWithCancellationCheck(delayHelper: DelayHelper, flowCollector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? {
        val continuation: CatchContinuation
        // A CatchContinuation whose label carries the Int.MIN_VALUE bit is reused once that bit is
        // removed; any other completion is wrapped in a new CatchContinuation.
        if (completion is CatchContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = CatchContinuation(completion)
        }
        val state = continuation.result
        val obj: ByteCell
        lateinit var th: Throwable
        when (continuation.label) {
            0 -> {
                ResultChecks.checkResult(state)
                // The same ByteCell goes to the collector and into the continuation, so label 1
                // can read it back. Its value is later treated as a Throwable and compared with
                // the caught exception.
                obj = ByteCell()
                try {
                    val collector = DistinctCollector(flowCollector, obj)
                    // The cell and label are stored before collect, so a suspension resumes at
                    // label 1 with the cell still available.
                    continuation.cell = obj
                    continuation.label = 1
                    // If collect suspends, the caller gets COROUTINE_SUSPENDED and the work goes
                    // on through the continuation. A direct return means collection finished
                    // without throwing.
                    if (delayHelper.collect(collector, continuation) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return null
                } catch (e: Throwable) {
                    th = e
                }
            }
            1 -> {
                obj = continuation.cell
                try {
                    // An exception from checkResult is caught here and goes through the same
                    // failure handling as one thrown in label 0.
                    ResultChecks.checkResult(state)
                    return null
                } catch (e: Throwable) {
                    th = e
                }
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A failure thrown by the downstream collector or caused by our own cancellation is rethrown.
        val objValue = obj.value as Throwable?
        if (objValue == null || objValue != th) {
            val existingContext = continuation.context
            val parentJob = existingContext.get(Job) as Job?
            val cancellationCause: CancellationException? =
                if (parentJob != null && parentJob.isCancelled) parentJob.getCancellationException() else null
            // Example: the parent Job was cancelled and th is its cancellation exception. The test
            // fails, and th is rethrown at the end instead of being returned.
            if (cancellationCause == null || cancellationCause != th) {
                if (objValue == null) {
                    // With nothing in the cell, the caught exception is returned as an ordinary
                    // value, so the caller receives the Throwable itself as the result.
                    return th
                }
                // When both a cell failure and a CancellationException exist, the cell failure is
                // thrown and carries the cancellation as suppressed. Otherwise th is thrown
                // carrying the cell failure.
                if (th is CancellationException) {
                    ExceptionUtils.addSuppressed(objValue, th)
                    throw objValue
                }
                ExceptionUtils.addSuppressed(th, objValue)
                throw th
            }
        }
        // Reached when the cell holds exactly th, or when th is the parent Job's cancellation
        // exception.
        throw th
    }

    /**
     * Walks sourceBranch's children in order and inserts a copy of each at the same index i in
     * branch. Leaf children become LeafNode, Branch children become BranchNode filled recursively,
     * and any other VectorNode gets no insert.
     */
    @JvmStatic
    fun buildLayoutTree(branch: BranchNode, sourceBranch: Branch) {
        val childNodes = sourceBranch.children
        val size = childNodes.size
        for (i in 0 until size) {
            val node = childNodes.get(i) as VectorNode
            if (node is Leaf) {
                val newLeaf = LeafNode()
                val leafNode = node
                newLeaf.pathData = leafNode.pathData
                // Each copied property sets the dirty flag of its group (path, stroke or trim
                // path) where one exists and calls invalidate after it, the same pattern for every
                // field.
                newLeaf.isPathDirty = true
                newLeaf.invalidate()
                // The fill type is set on the node's path object rather than on a field of the
                // node.
                newLeaf.path.setFillType(leafNode.fillType)
                newLeaf.invalidate()
                newLeaf.invalidate()
                newLeaf.fill = leafNode.fill
                newLeaf.invalidate()
                newLeaf.fillAlpha = leafNode.fillAlpha
                newLeaf.invalidate()
                newLeaf.stroke = leafNode.stroke
                newLeaf.invalidate()
                newLeaf.strokeAlpha = leafNode.strokeAlpha
                newLeaf.invalidate()
                newLeaf.strokeLineWidth = leafNode.strokeLineWidth
                newLeaf.isStrokeDirty = true
                newLeaf.invalidate()
                newLeaf.strokeLineCap = leafNode.strokeLineCap
                newLeaf.isStrokeDirty = true
                newLeaf.invalidate()
                newLeaf.strokeLineJoin = leafNode.strokeLineJoin
                newLeaf.isStrokeDirty = true
                newLeaf.invalidate()
                newLeaf.strokeLineMiter = leafNode.strokeLineMiter
                newLeaf.isStrokeDirty = true
                newLeaf.invalidate()
                newLeaf.trimPathStart = leafNode.trimPathStart
                newLeaf.isTrimPathDirty = true
                newLeaf.invalidate()
                newLeaf.trimPathEnd = leafNode.trimPathEnd
                newLeaf.isTrimPathDirty = true
                newLeaf.invalidate()
                newLeaf.trimPathOffset = leafNode.trimPathOffset
                newLeaf.isTrimPathDirty = true
                newLeaf.invalidate()
                branch.insertAt(i, newLeaf)
            } else if (node is Branch) {
                val newBranch = BranchNode()
                val childBranch = node
                newBranch.name = childBranch.name
                newBranch.invalidate()
                newBranch.rotation = childBranch.rotation
                // Every transform field marks the matrix dirty; the clip path data marks its own
                // flag.
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.scaleX = childBranch.scaleX
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.scaleY = childBranch.scaleY
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.translationX = childBranch.translationX
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.translationY = childBranch.translationY
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.pivotX = childBranch.pivotX
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.pivotY = childBranch.pivotY
                newBranch.isMatrixDirty = true
                newBranch.invalidate()
                newBranch.clipPathData = childBranch.clipPathData
                newBranch.isClipPathDirty = true
                newBranch.invalidate()
                // The subtree is filled before newBranch is inserted, so the parent receives it
                // already complete.
                buildLayoutTree(newBranch, childBranch)
                branch.insertAt(i, newBranch)
            }
        }
    }

    /**
     * Returns the painter remembered by composer. It is rebuilt when the key packed from density
     * and params.key changes, or when the remembered slot still holds IconPainter.EMPTY.
     */
    @JvmStatic
    fun rememberFloatingBox(params: VectorImage, composer: Composer): ImagePainter {
        val density = composer.consume(LocalsTheme.density) as DensityInfo
        val key = params.key
        val densityValue = density.density()
        val keyBits = key.toRawBits().toLong()
        // The density's float bits fill the low 32 bits and params.key's raw bits are shifted into
        // the high 32, so a change in either one makes changed true.
        val changed = composer.changed((densityValue.toRawBits().toLong() and 0xffffffffL) or (keyBits shl 32))
        var cachedBox = composer.rememberedValue()
        if (changed || cachedBox === IconPainter.EMPTY) {
            val layoutTree = BranchNode()
            buildLayoutTree(layoutTree, params.root)
            // defaultWidth and defaultHeight are converted to pixels at the current density.
            val sizePx = density.toPx(params.defaultWidth)
            val padPx = density.toPx(params.defaultHeight)
            // Width and height packed into one long, width in the high 32 bits.
            val packedSize = (sizePx.toRawBits().toLong() shl 32) or (padPx.toRawBits().toLong() and 0xffffffffL)
            val viewportWidth = params.viewportWidth
            val viewportHeight = params.viewportHeight
            // A NaN viewport dimension falls back to the pixel size unpacked from packedSize.
            // Example: viewportWidth is NaN and defaultWidth converts to 48 px, so resolvedWidth
            // is 48.
            val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((packedSize shr 32).toInt()) else viewportWidth
            val resolvedHeight = if (viewportHeight.isNaN()) Float.fromBits((packedSize and 0xffffffffL).toInt()) else viewportHeight
            val packedViewport = (resolvedWidth.toRawBits().toLong() shl 32) or (0xffffffffL and resolvedHeight.toRawBits().toLong())
            val painter = ImagePainter(layoutTree)
            val name = params.name
            val tintColor = params.tintColor
            val tintBlendMode = params.tintBlendMode
            // 16L is the unset tint color, which gets no filter.
            val tintFilter = if (tintColor != 16L) TintFilter(tintBlendMode, tintColor) else null
            val autoMirror = params.autoMirror
            painter.size.value = PackedSize(packedSize)
            painter.autoMirror.value = autoMirror
            val content = painter.content
            content.tintFilter.value = tintFilter
            content.viewportSize.value = PackedSize(packedViewport)
            content.name = name
            // The new painter is stored through the composer, so a later call with an unchanged
            // key gets it back from rememberedValue.
            composer.record(painter)
            cachedBox = painter
        }
        return cachedBox as ImagePainter
    }
}
