package unnamed;

/** Stands in for Compose's LayoutNode: its constructor constants, and the root a host view composes into. */
public class SemanticsConfigHolder {
    public static final LayoutNodeConstructor nodeFactory = LayoutNodeConstructor.INSTANCE;
    public static final LayoutNodeConstructor nodeConstructor = LayoutNodeConstructor.INSTANCE;
    public static final LayoutNodeConstructor CONSTRUCTOR = LayoutNodeConstructor.INSTANCE;

    /** The stand-in tree under this node. */
    public final UiNode node = new UiNode("Root");
    /** Where a lookahead pass comes from (none: the stand-in runs no lookahead). */
    public Object wrapperSource;
    /** The node's modifier chain and coordinators. */
    public final NodeChain nodes = new NodeChain();
    /** The stand-in attaches and places no layout node unless its maker says so. */
    public boolean attached;
    public boolean placed;

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }

    /** The modifier set on the node (recorded: the stand-in does not rebuild its chain from it). */
    public Modifier modifier;
    /** The composition locals the node was given, and the values it keeps from them. */
    public Measurer measureContext;
    public kotlin.coroutines.CoroutineContext context;
    public AppTheme themeHolder;
    public LayoutDirection properties;
    public LocalValueMap contextValue;
    /** The view (Owner) the node is attached to, and its parent: none unless the node's maker sets them. */
    public RenderView view;
    public SemanticsConfigHolder parent;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    public void setProperties(LayoutDirection properties) {
        this.properties = properties;
    }

    public void setContextValue(LocalValueMap contextValue) {
        this.contextValue = contextValue;
    }

    public SemanticsConfigHolder getParent() {
        return parent;
    }

    /** The stand-in measures, lays out and reports semantics of nothing, so these have nothing to redo. */
    public void invalidateLayout() {
    }

    public void onSemanticsChanged() {
    }

    public void invalidateSemantics() {
    }
}
