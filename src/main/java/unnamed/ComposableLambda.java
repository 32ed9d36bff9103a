/*
 * A two-argument function object that stores every argument of one of two render calls and replays
 * them when it is invoked with a composer and an Integer. The constructor that is used sets type:
 * the one that takes a Function0 first gives 0 and leads to DropdownMenuView.render, and the other
 * gives 1 and leads to DropdownMenuImpl.render. The slots value1 to value6 hold different types
 * for each constructor, and invoke casts them back by type, so a constructor's slot assignments
 * and the matching switch branch must change together. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    /**
     * Only 0 or 1 is ever set; invoke's default branch handles every value other than 0.
     */
    public final byte type;
    public final ModifierChain modifier;
    public final Object value1;
    public final LayoutHolder textLayoutResultProvider;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final boolean flag;
    public final Object value5;
    public final BlockBase value6;
    public final int value7;
    /**
     * Narrowed from an int, so high bits are lost; for example 70000 is stored as 4464.
     */
    public final short value8;

    /**
     * Type 1 slots: value1 is the file session, value2 the data source, value3 the content spec,
     * value4 the frame producer, value5 the listener set and value6 the content lambda.
     */
    public ComposableLambda(int i, int i2, ContentSpec contentSpec, ListenerSet listenerSet, DataSource dataSource, FrameProducer frameProducer, ContentLambda suspendFunction, FileSession fileSession, ModifierChain modifier, LayoutHolder layoutHolder, boolean z) {
        this.type = (byte) 1;
        this.modifier = modifier;
        this.value1 = fileSession;
        this.textLayoutResultProvider = layoutHolder;
        this.value2 = dataSource;
        this.value3 = contentSpec;
        this.value4 = frameProducer;
        this.flag = z;
        this.value5 = listenerSet;
        this.value6 = suspendFunction;
        this.value7 = i;
        this.value8 = (short) i2;
    }

    /**
     * Type 0 slots: value1 is the confirm function, value2 the node factory, value3 the state
     * holder, value4 the result sink, value5 the key handler and value6 the compose block.
     */
    public ComposableLambda(Function0 onConfirm, ModifierChain modifier, boolean z, NodeFactory nodeFactory, StateHolder stateHolder, ResultSink resultSink, KeyHandler keyHandler, LayoutHolder layoutHolder, ComposeBlock composeBlock, int i, int i2) {
        this.type = (byte) 0;
        this.value1 = onConfirm;
        this.modifier = modifier;
        this.flag = z;
        this.value2 = nodeFactory;
        this.value3 = stateHolder;
        this.value4 = resultSink;
        this.value5 = keyHandler;
        this.textLayoutResultProvider = layoutHolder;
        this.value6 = composeBlock;
        this.value7 = i;
        this.value8 = (short) i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        int i = this.value7;
        Object obj = this.value1;
        Object obj2 = this.value2;
        Object obj3 = this.value3;
        Object obj4 = this.value4;
        Object obj5 = this.value5;
        BlockBase blockBase = this.value6;
        switch (b) {
            case 0:
                Function0 callback0 = (Function0) obj;
                NodeFactory nodeFactory = (NodeFactory) obj2;
                StateHolder stateHolder = (StateHolder) obj3;
                ResultSink resultSink = (ResultSink) obj4;
                KeyHandler keyHandler = (KeyHandler) obj5;
                ComposeBlock composeBlock = (ComposeBlock) blockBase;
                Composer composer2 = (Composer) composer;
                ((Integer) num).getClass();
                // The stored flags go through changedFlags with the lowest bit forced on; for
                // example, stored flags of 6 are passed as 7.
                DropdownMenuView.render(callback0, this.modifier, this.flag, nodeFactory, stateHolder, resultSink, keyHandler, this.textLayoutResultProvider, composeBlock, composer2, ComposeUtils.changedFlags(i | 1), this.value8);
                return unit;
            default:
                FileSession fileSession = (FileSession) obj;
                DataSource dataSource = (DataSource) obj2;
                ContentSpec contentSpec = (ContentSpec) obj3;
                FrameProducer frameProducer = (FrameProducer) obj4;
                ListenerSet listenerSet = (ListenerSet) obj5;
                ContentLambda suspendFunction = (ContentLambda) blockBase;
                Composer composer3 = (Composer) composer;
                ((Integer) num).getClass();
                // The argument order here differs from both the constructor and the stored slots,
                // so a reorder must be checked against the render signature.
                DropdownMenuImpl.render(ComposeUtils.changedFlags(i | 1), this.value8, contentSpec, listenerSet, dataSource, frameProducer, suspendFunction, composer3, fileSession, this.modifier, this.textLayoutResultProvider, this.flag);
                return unit;
        }
    }
}
