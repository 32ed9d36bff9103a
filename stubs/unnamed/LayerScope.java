package unnamed;

import android.util.SizeF;

/**
 * Stands in for Compose's GraphicsLayerScope as a pull indicator's layer block sets it: its size (also as two floats
 * packed in a long, width high), translation, shadow elevation, shape and clip. Nothing is drawn with them.
 */
public class LayerScope {
    public SizeF size = new SizeF(0f, 0f);
    public long packedSize;
    public float density = 1f;
    public float translationY;
    public float shadowElevation;
    public NodeFactory shape;
    public boolean clip;
    /** The viewer's layer blocks (ViewerLayerBlock): alpha, scale and horizontal move of the layer. */
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;

    public float toPx(float dp) {
        return dp * density;
    }

    /** translationY = value. */
    public void translateX(float value) {
        translationY = value;
    }

    /** shadowElevation = value. */
    public void scale(float value) {
        shadowElevation = value;
    }

    /** shape = value. */
    public void applyGesture(NodeFactory value) {
        shape = value;
    }

    /** clip = value. */
    public void finish(boolean value) {
        clip = value;
    }
}
