package unnamed;

import java.util.Collection;

/**
 * A collection that counts repeated elements and can hand out its distinct elements; CollectionUtils.removeEachOf
 * removes those distinct elements once each.
 */
public interface ElementSetView extends Collection {
    Collection elements();
}
