package unnamed;

import java.util.Iterator;

/** Stands in for Kotlin's Sequence under the name IterableSource: values produced on iteration. */
public interface IterableSource {
    Iterator iterator();
}
