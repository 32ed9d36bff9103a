package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands in for the Compose runtime's Composer (ComposerImpl): groups keyed by (key, occurrence) or by data
 * key, positional slots per group, nodes, composition locals and remember observers. Nothing is skipped.
 */
public class Composer {
    /** The one empty-slot object; forcing PolicyKind first keeps ShortcutDefaults.defaultDetector set everywhere. */
    public static final PolicyKind EMPTY = PolicyKind.defaultDetector;

    /** True while the current group is composed for the first time. */
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionId;
    public long compoundKey;
    public long compositeKey;
    public final CoroutineContext applierContext;
    public final CompositionWriter writer = new CompositionWriter();
    public final Composition composition;

    static Composer current;

    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Object> remembering = new ArrayList<>();
    private final ArrayList<Object> forgetting = new ArrayList<>();
    private LocalMap locals = LocalMap.EMPTY_MAP;

    public Composer(Composition composition) {
        this.composition = composition;
        this.applierContext = composition != null ? composition.context : (CoroutineContext) Dispatchers.getMain();
    }

    static final class Frame {
        final Group group;
        final List<Group> old;
        final ArrayList<Group> fresh = new ArrayList<>();
        int slot;
        /** The next of the group's compared values (changed*), kept apart from the remembered slots. */
        int change;
        final boolean inserting;
        final long hash;
        final LocalMap locals;

        Frame(Group group, List<Group> old, boolean inserting, long hash, LocalMap locals) {
            this.group = group;
            this.old = old;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** The composer of the composition being composed now (Kotlin composables and Java bridges reach it here). */
    public static Composer current() {
        return current;
    }

    // ---- pass control (used by Composition) ----

    final void beginPass(Group root) {
        stack.clear();
        locals = composition != null ? composition.rootLocals : LocalMap.EMPTY_MAP;
        push(root, false, 0);
    }

    final void endPass() {
        while (!stack.isEmpty()) {
            endGroupInternal();
        }
        for (Object o : forgetting) {
            forgotten(o);
        }
        forgetting.clear();
        ArrayList<Object> now = new ArrayList<>(remembering);
        remembering.clear();
        for (Object o : now) {
            if (o instanceof RememberObserver) {
                ((RememberObserver) o).onRemembered();
            } else {
                ((Remembered) o).onEnter();
            }
        }
        writer.runSideEffects();
    }

    final void dispose(Group root) {
        forget(root);
        for (Object o : forgetting) {
            forgotten(o);
        }
        forgetting.clear();
    }

    private void push(Group group, boolean inserting, long hash) {
        List<Group> old = new ArrayList<>(group.children);
        if (inserting) {
            old.clear();
        }
        Frame f = new Frame(group, old, inserting, hash, locals);
        stack.add(f);
        this.inserting = inserting;
        setHash(hash);
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositionId = hash;
        compoundKey = hash;
        compositeKey = hash;
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private Group startGroupInternal(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        Group found = null;
        if (!parent.inserting) {
            for (int i = 0; i < parent.old.size(); i++) {
                Group g = parent.old.get(i);
                if (g.key == key && g.isNode == isNode && (dataKey == null ? g.dataKey == null : dataKey.equals(g.dataKey))) {
                    found = parent.old.remove(i);
                    break;
                }
            }
        }
        boolean ins = found == null;
        if (ins) {
            found = new Group(key, dataKey, isNode);
        }
        parent.fresh.add(found);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey != null ? dataKey.hashCode() : 0);
        push(found, ins, hash);
        return found;
    }

    private void endGroupInternal() {
        Frame f = stack.remove(stack.size() - 1);
        for (Group g : f.old) {
            forget(g);
        }
        f.group.children.clear();
        f.group.children.addAll(f.fresh);
        while (f.group.slots.size() > f.slot) {
            forgetValue(f.group.slots.remove(f.group.slots.size() - 1));
        }
        locals = f.locals;
        if (!stack.isEmpty()) {
            Frame t = top();
            inserting = t.inserting;
            setHash(t.hash);
        } else {
            inserting = false;
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) {
            forgetValue(v);
        }
        g.slots.clear();
        for (Group c : g.children) {
            forget(c);
        }
        g.children.clear();
    }

    private static boolean observes(Object v) {
        return v instanceof RememberObserver || v instanceof Remembered;
    }

    private static void forgotten(Object o) {
        if (o instanceof RememberObserver) {
            ((RememberObserver) o).onForgotten();
        } else {
            ((Remembered) o).onLeave();
        }
    }

    private void forgetValue(Object v) {
        if (observes(v)) {
            if (!remembering.remove(v)) {
                forgetting.add(v);
            } else if (v instanceof RememberObserver) {
                ((RememberObserver) v).onAbandoned();
            } else {
                ((Remembered) v).onAbandon();
            }
        }
    }

    // ---- groups ----

    public final void startRestartGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startGroup(int key) {
        startRestartGroup(key);
    }

    /** Nothing is ever skipped, so no scope needs keeping: every caller null-checks this. */
    public final ScopeUpdateScope endRestartGroup() {
        endGroupInternal();
        return null;
    }

    public final ScopeUpdateScope endGroup() {
        return endRestartGroup();
    }

    public final ScopeUpdateScope currentRecomposeScope() {
        return null;
    }

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    /** Closes the innermost group; {@code isNode} tells a node group from a plain one (both close the same way). */
    public final void end(boolean isNode) {
        endGroupInternal();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void endBlock(boolean isNode) {
        end(isNode);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void endNode() {
        end(true);
    }

    public final void endMovableGroup() {
        end(false);
    }

    /**
     * Opens no group, unlike Compose's startDefaults, which starts a group around the
     * default-argument code; endDefaults likewise closes none.
     */
    public final void startDefaults() {
    }

    public final void endDefaults() {
    }

    /**
     * Always true, unlike Compose, where it can be false on recomposition; generated code
     * therefore recomputes default arguments on every pass.
     */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    /**
     * Always false, unlike Compose, where it can be true during recomposition when no input
     * changed; generated code therefore never takes its skip branch.
     */
    public final boolean getSkipping() {
        return false;
    }

    public final boolean shouldExecute(int forceBit, boolean paramsChanged) {
        return true;
    }

    public final boolean shouldRun(int forceBit, boolean paramsChanged) {
        return true;
    }

    public final boolean shouldRender(int forceBit, boolean paramsChanged) {
        return true;
    }

    public final boolean shouldCompose(int forceBit, boolean paramsChanged) {
        return true;
    }

    /**
     * Does nothing, unlike Compose, which moves past the group's remaining slots and children and
     * keeps them; here any old child or slot not reached again before the group ends is forgotten
     * by endGroupInternal.
     */
    public final void skipToGroupEnd() {
    }

    public final void skipToGroupEnding() {
    }

    public final void skipRest() {
    }

    public final void skipGroup() {
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Frame f = top();
        List<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) {
            slots.add(EMPTY);
        }
        return slots.get(f.slot++);
    }

    public final Object slotValue() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        Frame f = top();
        List<Object> slots = f.group.slots;
        if (f.slot == 0) {
            slots.add(0, EMPTY);
            f.slot = 1;
        }
        Object old = slots.set(f.slot - 1, value);
        if (old != value) {
            forgetValue(old);
            if (observes(value)) {
                remembering.add(value);
            }
        }
    }

    public final void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    public final void record(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        Object old = nextChange(value);
        return old == EMPTY || !(old == null ? value == null : old.equals(value));
    }

    /** Stores value as the group's next compared value and answers the one it replaces (EMPTY the first time). */
    private Object nextChange(Object value) {
        Frame f = top();
        List<Object> changes = f.group.changes;
        if (f.change >= changes.size()) {
            changes.add(EMPTY);
        }
        return changes.set(f.change++, value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        return nextChange(value) != value;
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- composition locals ----

    public final Object consume(Object key) {
        return locals.read(key);
    }

    public final Object readLocal(Object key) {
        return consume(key);
    }

    public final LocalMap currentCompositionLocalMap() {
        return locals;
    }

    public final LocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    public final LocalMap currentLocals() {
        return locals;
    }

    public final LocalMap currentMeasurer() {
        return locals;
    }

    public final LocalMap getCurrentLocalMap() {
        return locals;
    }

    public final LocalMap getCompositionLocalMap() {
        return locals;
    }

    /**
     * Answers the locals map, not an applier as Compose's getApplier does.
     */
    public final LocalMap getApplier() {
        return locals;
    }

    /** Provides values for the composition locals read by the content composed until the enclosing group ends. */
    public final void provide(Object key, Object value) {
        locals = locals.with(key, value);
    }

    // ---- nodes ----

    public final void startReusableNode() {
        startGroupInternal(125, null, true);
    }

    public final void startNode() {
        startReusableNode();
    }

    /**
     * The factory is ignored and every node is a new UiNode of kind Layout, where Compose calls
     * the factory to build the node.
     */
    public final void createNode(Object factory) {
        Group g = top().group;
        g.node = new UiNode("Layout");
        attach(g.node);
    }

    public final void useNode() {
        Group g = top().group;
        if (g.node == null) {
            g.node = new UiNode("Layout");
        }
        g.node.reset();
        attach(g.node);
    }

    public final void reuseNode() {
        useNode();
    }

    private void attach(UiNode node) {
        UiNode parent = parentNode(stack.size() - 2);
        if (parent != null) {
            parent.children.add(node);
        }
    }

    private UiNode parentNode(int from) {
        for (int i = from; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode && g.node != null) {
                return g.node;
            }
        }
        return composition != null ? composition.root : null;
    }

    /** The node of the innermost open node group (the one node setters apply to). */
    public final UiNode currentNode() {
        return parentNode(stack.size() - 1);
    }

    /** Opens a node group, makes or reuses its node of the given kind, and leaves it open for children. */
    public final UiNode emitNode(String kind) {
        startReusableNode();
        if (inserting) {
            createNode(null);
        } else {
            useNode();
        }
        UiNode node = top().group.node;
        node.kind = kind;
        return node;
    }

    /** Emits a childless node of the given kind. */
    public final UiNode emitLeaf(String kind) {
        UiNode node = emitNode(kind);
        end(true);
        return node;
    }

    final Map<Object, Object> groupState() {
        return top().group.extras;
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        /**
         * The values changed* compared, in call order. Generated code calls changed* under conditions that differ
         * between the first pass and later ones, so they stay out of the remembered slots, which would shift.
         */
        final ArrayList<Object> changes = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final Map<Object, Object> extras = new HashMap<>();
        UiNode node;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }
}
