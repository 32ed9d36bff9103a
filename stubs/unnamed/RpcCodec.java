package unnamed;

/** Stands in for the codec an outside library hands RpcPaint's third role (named only: no caller builds that role). */
public interface RpcCodec {
}
