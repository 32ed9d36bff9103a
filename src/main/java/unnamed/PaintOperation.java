/*
 * One drawing step, painted onto an RpcPaint with a given alpha and a packed size.
 */
package unnamed;

public abstract class PaintOperation {

    public abstract void draw(float alpha, long size, RpcPaint canvas);
}
