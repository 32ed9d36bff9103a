package unnamed;

import java.util.List;

/** Stands in for the library request over one or two paths, made under a key (ShapeUtils.newRequest). */
public final class PathRequest {
    public final List paths;
    public final RequestKey key;

    public PathRequest(List paths, RequestKey key) {
        this.paths = paths;
        this.key = key;
    }
}
