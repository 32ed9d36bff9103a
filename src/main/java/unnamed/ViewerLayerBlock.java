package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The viewer's layer blocks, run on a LayerScope: kind 2 fades the black backdrop with its progress (the page
 * dragged away), kind 1 the whole screen likewise; kind 26 shrinks the pager by the scale in second and moves it by
 * the offset in first; kind 12 moves the item sheet by the offset its state holds.
 */
public final class ViewerLayerBlock implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ViewerLayerBlock(Object first, byte kind) {
        this(first, null, kind);
    }

    public ViewerLayerBlock(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        LayerScope layer = (LayerScope) receiver;
        switch (kind) {
            case 26: {
                float scale = ((ProgressSource) second).currentProgress();
                layer.scaleX = scale;
                layer.scaleY = scale;
                translate(layer, ((MutableStateHolder) first).getValue());
                break;
            }
            case 12:
                translate(layer, ((MutableStateHolder) first).getValue());
                break;
            default:
                layer.alpha = ((ProgressSource) first).currentProgress();
                break;
        }
        return Unit.INSTANCE;
    }

    private static void translate(LayerScope layer, Object offset) {
        if (offset instanceof SessionKey) {
            long packed = ((SessionKey) offset).packed;
            layer.translationX = SessionKey.x(packed);
            layer.translationY = SessionKey.y(packed);
        }
    }
}
