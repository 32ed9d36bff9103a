package unnamed;

/** Stands in for the target an outside library hands RpcPaint's third role (named only: no caller builds that role). */
public interface RpcTarget {
}
