/*
 * Walks a semantics node tree and builds a map from each node id to the part of that node's bounds
 * still visible, clipping with android.graphics.Region. collectUncoveredNodes seeds an uncovered
 * region with the root's bounds and starts collectNodesRecursive. That method intersects each node
 * with the shared region, records the result, visits children from last to first, and then
 * subtracts the node's bounds when hasOpaqueDescendant holds. A node that merges descendants and
 * overflows its container hands its children to clipAndCollectNodes, which works on a region of
 * its own. The root is stored under id -1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class CaptureTreeUtils {
    /**
     * Bounds from 0,0 to 10,10, given by addNodeUnclipped to a node whose parent is missing or
     * detached.
     */
    public static final RectF2 DEFAULT_BOUNDS;

    static {
        DEFAULT_BOUNDS = new RectF2(0f, 0f, 10f, 10f);
    }

    /**
     * Wraps the executor, method name and block in a FlowProducer with flag 1; asFlowOf passes
     * flag 0 instead.
     */
    public static final ListenableResult collectOn(Executor executor, String methodName, Function0 block) {
        return FlowBuilder.create(new FlowProducer(executor, methodName, block, (byte) 1));
    }

    /**
     * The trace section closes in the finally block, so it ends even if the walk throws. A root
     * that is not both attached and placed yields EmptyNodeMap.EMPTY. Otherwise the map starts
     * with capacity 48.
     */
    public static final NodeMap collectUncoveredNodes(NodeOwner root, Function1 shouldSkipDescendantsOf) {
        NodeMap nodeMap;
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            SemanticsNodeWrapper semanticsNode = root.getRoot();
            SemanticsConfigHolder configHolder = semanticsNode.layoutNode;
            if(configHolder.isAttached() && configHolder.isPlaced()) {
                RectF2 rectF2 = semanticsNode.getBoundsInRoot();
                NodeMap result = new NodeMap(48);
                RegionHolder uncoveredRegion = new RegionHolder((byte) 6);
                uncoveredRegion.set(RectConverter.toIntRect(rectF2));
                // A new RegionHolder is the scratch region that each node overwrites with its own
                // bounds. The root is passed both as fallbackNode and as the current node, which
                // keys the root as -1.
                collectNodesRecursive(shouldSkipDescendantsOf, result, new RegionHolder((byte) 6), uncoveredRegion, semanticsNode, semanticsNode);
                return result;
            }

            nodeMap = EmptyNodeMap.EMPTY;
        }
        finally {
            Trace.endSection();
        }
        return nodeMap;
    }

    /**
     * Collects a subtree against the private region of a clipped merging node, using the same
     * record, reverse-recursion and subtraction steps as collectNodesRecursive. It stops once that
     * region is empty. A node that misses the region is dropped, and only a node that is not
     * attached and placed, or that meets an empty region, is added unclipped when it is synthetic.
     */
    public static final void clipAndCollectNodes(Function1 shouldSkipDescendantsOf, NodeMap result, RegionHolder clipRegion, RegionHolder uncoveredRegion, SemanticsNodeWrapper fallbackNode, SemanticsNodeWrapper semanticsNode) {
        Region region = (Region)clipRegion.region;
        Region uncovered = (Region)uncoveredRegion.region;
        SemanticsConfigHolder layoutNode = semanticsNode.layoutNode;
        if(layoutNode.isAttached() && layoutNode.isPlaced() && !uncovered.isEmpty()) {
            RectF2 bounds = semanticsNode.getTouchBounds();
            // An empty touch rectangle is replaced by the outer modifier's computed bounds.
            // Without an outer modifier, it is replaced by the inner coordinates' bounding box
            // relative to the layout root.
            if(bounds.isEmpty()) {
                ModifierInfo outerModifier = semanticsNode.getOuterModifier();
                if(outerModifier == null) {
                    LayoutCoords coordinates = (LayoutCoords)layoutNode.nodes.inner;
                    bounds = LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false);
                }
                else {
                    ModifierNode2 modifierNode = ((ModifierNode2)outerModifier).node;
                    Object value = semanticsNode.config.props.get(SemanticsProperties.OUTER_KEY);
                    bounds = ScrollUtils.computeBounds(modifierNode, value != null, false);
                }
            }

            IntRect intBounds = RectConverter.toIntRect(bounds);
            clipRegion.set(intBounds);
            // op replaces region with its intersection with the uncovered area and returns false
            // when nothing remains, so the node and its children are skipped.
            if(region.op(uncovered, Region.Op.INTERSECT)) {
                int id = semanticsNode.id == fallbackNode.id ? -1 : semanticsNode.id;
                Rect visible = region.getBounds();
                result.put(id, new NodeEntry(semanticsNode, new IntRect(visible.left, visible.top, visible.right, visible.bottom)));
                List children = SemanticsNodeWrapper.getChildren(4, semanticsNode);
                // Children run from the highest index down, so a later sibling's opaque bounds are
                // subtracted before an earlier sibling is tested. A child for which
                // shouldSkipDescendantsOf returns true is dropped with its whole subtree.
                for(int i = children.size() - 1; -1 < i; i--) {
                    if(!((Boolean)shouldSkipDescendantsOf.invoke(children.get(i)))) {
                        CaptureTreeUtils.clipAndCollectNodes(shouldSkipDescendantsOf, result, clipRegion, uncoveredRegion, fallbackNode, ((SemanticsNodeWrapper)children.get(i)));
                    }
                }

                // The subtraction comes after the children, so a node hides only nodes visited
                // later, not its own descendants. Example: uncovered 0,0-100,100 minus an opaque
                // node at 0,0-100,50 leaves 0,50-100,100.
                if(CaptureTreeUtils.hasOpaqueDescendant(semanticsNode)) {
                    uncovered.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        }
        else if(semanticsNode.isSynthetic()) {
            CaptureTreeUtils.addNodeUnclipped(result, fallbackNode, semanticsNode);
        }
    }

    /**
     * Records the node with its parent's bounds in root rather than its own clipped area.
     */
    public static final void addNodeUnclipped(NodeMap result, SemanticsNodeWrapper fallbackNode, SemanticsNodeWrapper semanticsNode) {
        SemanticsNodeWrapper parent = semanticsNode.getParent();
        SemanticsConfigHolder parentLayout;
        RectF2 bounds;
        if(parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isAttached()) {
            bounds = parent.getBoundsInRoot();
        }
        else {
            bounds = CaptureTreeUtils.DEFAULT_BOUNDS;
        }

        int id = semanticsNode.id == fallbackNode.id ? -1 : semanticsNode.id;
        result.put(id, new NodeEntry(semanticsNode, RectConverter.toIntRect(bounds)));
    }

    /**
     * coveredBatch is scratch space for each node's touch bounds, and emittedBatch is the
     * uncovered region shared by the whole walk. A node is processed when that region is non-empty
     * or the node is the root, and when it is attached and placed or synthetic.
     */
    public static final void collectNodesRecursive(Function1 shouldSkipDescendantsOf, NodeMap result, RegionHolder coveredBatch, RegionHolder emittedBatch, SemanticsNodeWrapper fallbackNode, SemanticsNodeWrapper semanticsNode) {
        int rootId = fallbackNode.id;
        Region region = (Region)coveredBatch.region;
        Region uncovered = (Region)emittedBatch.region;
        SemanticsConfigHolder layoutNode = semanticsNode.layoutNode;
        LayoutNodeData config = semanticsNode.config;
        int id = semanticsNode.id;
        boolean hidden = !(layoutNode.isAttached() && layoutNode.isPlaced());

        if((!uncovered.isEmpty() || id == rootId) && (!hidden || semanticsNode.isSynthetic())) {
            IntRect intBounds = RectConverter.toIntRect(semanticsNode.getTouchBounds());
            coveredBatch.set(intBounds);
            if(id == rootId) {
                id = -1;
            }

            if(region.op(uncovered, Region.Op.INTERSECT)) {
                Rect visible = region.getBounds();
                result.put(id, new NodeEntry(semanticsNode, new IntRect(visible.left, visible.top, visible.right, visible.bottom)));
                List children = SemanticsNodeWrapper.getChildren(4, semanticsNode);
                childrenLoop: {
                    // A merging node is handled apart only when it has a container ancestor and
                    // its bounds extend past that container.
                    if(config.mergesDescendants) {
                        // Nearest ancestor that is a container for this node.
                        SemanticsNodeWrapper container = semanticsNode.getParent();
                        while(container != null) {
                            SemanticsSet props = container.config.props;
                            if(props.contains(SemanticsProps.CONTAINER_KEY) || props.contains(SemanticsProps.ALT_CONTAINER_KEY)) {
                                break;
                            }

                            container = container.getParent();
                        }

                        boolean clipped;
                        if(container != null) {
                            LayoutCoordinator coordinator = semanticsNode.findCoordinator();
                            // A coordinator whose tail is detached counts as absent; if either
                            // coordinator is absent, clipped is false.
                            if(coordinator != null && !coordinator.getTail().attached) {
                                coordinator = null;
                            }

                            LayoutCoordinator containerCoordinator = container.findCoordinator();
                            if(containerCoordinator != null && !containerCoordinator.getTail().attached) {
                                containerCoordinator = null;
                            }

                            if(coordinator != null && containerCoordinator != null) {
                                RectF2 bounds = containerCoordinator.localBoundingBoxOf(coordinator, false);
                                // Compares the node's bounds in container coordinates with their
                                // intersection with the container's 0,0-to-size rectangle.
                                // Example: a 100x100 container and node bounds 80,0-120,40
                                // intersect to 80,0-100,40, which differs, so the node is clipped.
                                clipped = !bounds.equals(bounds.intersect(RectFactory.fromOffsetAndSize(0L, IntSizeUtils.toSize(containerCoordinator.size))));
                            }
                            else {
                                clipped = false;
                            }
                        }
                        else {
                            clipped = false;
                        }

                        if(clipped) {
                            // The children get a fresh uncovered region set to the node's full
                            // unclipped bounds. Their parts are then not cut by the container, and
                            // their subtractions leave the shared region untouched.
                            RegionHolder clippedCoveredRegion = new RegionHolder((byte) 6);
                            ModifierInfo outerModifier = semanticsNode.getOuterModifier();
                            RectF2 bounds;
                            if(outerModifier == null) {
                                LayoutCoords coordinates = (LayoutCoords)layoutNode.nodes.inner;
                                bounds = LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false);
                            }
                            else {
                                ModifierNode2 modifierNode = ((ModifierNode2)outerModifier).node;
                                Object value = config.props.get(SemanticsProperties.OUTER_KEY);
                                bounds = ScrollUtils.computeBounds(modifierNode, value != null, false);
                            }

                            clippedCoveredRegion.set(RectConverter.toIntRect(bounds));
                            for(int i = children.size() - 1; -1 < i; i--) {
                                if(!((Boolean)shouldSkipDescendantsOf.invoke(children.get(i)))) {
                                    SemanticsNodeWrapper child = (SemanticsNodeWrapper)children.get(i);
                                    // Every child gets a new scratch region, but they share
                                    // clippedCoveredRegion, so children visited first can hide
                                    // those visited after them.
                                    CaptureTreeUtils.clipAndCollectNodes(shouldSkipDescendantsOf, result, new RegionHolder((byte) 6), clippedCoveredRegion, fallbackNode, child);
                                }
                            }

                            // Skips the ordinary child recursion; the opaque-bounds subtraction
                            // below still runs.
                            break childrenLoop;
                        }
                    }

                    for(int i = children.size() - 1; -1 < i; i--) {
                        if(!((Boolean)shouldSkipDescendantsOf.invoke(children.get(i)))) {
                            CaptureTreeUtils.collectNodesRecursive(shouldSkipDescendantsOf, result, coveredBatch, emittedBatch, fallbackNode, ((SemanticsNodeWrapper)children.get(i)));
                        }
                    }
                }

                if(CaptureTreeUtils.hasOpaqueDescendant(semanticsNode)) {
                    uncovered.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
            else {
                // When the bounds miss the uncovered region, a synthetic node is still recorded
                // with its parent's bounds. The root is still recorded under -1 with the bounds of
                // the empty scratch region.
                if(semanticsNode.isSynthetic()) {
                    CaptureTreeUtils.addNodeUnclipped(result, fallbackNode, semanticsNode);
                    return;
                }

                if(id == -1) {
                    Rect visible = region.getBounds();
                    result.put(id, new NodeEntry(semanticsNode, new IntRect(visible.left, visible.top, visible.right, visible.bottom)));
                }
            }
        }
    }

    /**
     * True when the coordinator reports transparency or the properties hold SKIP_KEY or
     * ALT_SKIP_KEY. Such a node never subtracts its bounds from the uncovered region.
     */
    public static final boolean isSpecialNode(SemanticsNodeWrapper semanticsNodeWrapper) {
        LayoutCoordinator coordinator = semanticsNodeWrapper.findCoordinator();
        SemanticsSet props = semanticsNodeWrapper.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false) || props.contains(SemanticsProps.SKIP_KEY) || props.contains(SemanticsProps.ALT_SKIP_KEY);
    }

    /**
     * Returns false for special nodes and true for merging nodes. Otherwise it returns true only
     * if some stored property key has isImportant set. With fewer than two metadata words, it
     * returns false.
     */
    public static final boolean hasOpaqueDescendant(SemanticsNodeWrapper semanticsNodeWrapper) {
        if(!CaptureTreeUtils.isSpecialNode(semanticsNodeWrapper)) {
            LayoutNodeData config = semanticsNodeWrapper.config;
            if(!config.mergesDescendants) {
                SemanticsSet props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                if(lastGroup >= 0) {
                    int group = 0;
                    // Scans the hash table's control bytes eight slots at a time for occupied entries.
                    while(true) {
                        long word = metadata[group];
                        // A group is skipped only when each of its eight control bytes has the
                        // high bit set and the lowest bit clear.
                        if(((~word << 7 & word & 0x8080808080808080L)) != 0x8080808080808080L) {
                            // Below lastGroup, ~(group - lastGroup) is non-negative, the shift
                            // gives 0, and 8 slots are read. At group == lastGroup, ~0 is -1, the
                            // shift gives 1, and 7 slots are read.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for(int slot = 0; slot < slots; ++slot) {
                                // A control byte below 128 marks an occupied slot, whose key sits
                                // at index group * 8 + slot.
                                if(((0xFFL & word)) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if(((SemanticsKey)key).isImportant) {
                                        return true;
                                    }
                                }

                                word >>= 8;
                            }

                            if(slots != 8) {
                                return false;
                            }
                        }

                        if(group == lastGroup) {
                            return false;
                        }

                        ++group;
                    }
                }

                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Wraps the coroutine context, CoroutineStart.DEFAULT and block in a FlowProducer with flag 0.
     */
    public static ListenableResult asFlowOf(CoroutineContext applierContext, Function2 block) {
        return FlowBuilder.create(new FlowProducer(applierContext, CoroutineStart.DEFAULT, block, (byte) 0));
    }
}
