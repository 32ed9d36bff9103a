/*
 * Read-only list of strings over one of two sources, picked by kind: the groups of a regex match
 * or a plain list. Size and element access switch on kind. For match groups, the searches reject
 * non-String arguments early and otherwise defer to the base list. For plain lists, iteration goes
 * through IndexedListIterator over this list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList
        extends BaseReadOnlyList {

    // 0 wraps the groups of a regex match, 1 wraps a plain list
    public final byte kind;
    /**
     * Holds a RegexMatch when kind is 0 and a List when kind is 1. Every cast in the methods
     * relies on this pairing, which the two constructors set.
     */
    public final Object source;

    public MatchGroupList(RegexMatch match) {
        super(0);

        this.kind = 0;
        this.source = match;
    }

    public MatchGroupList(List<String> list) {
        super(0);

        this.kind = 1;

        // Only the list constructor null-checks its argument. A null match only fails later, on
        // the first size or get.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int size2() {
        switch (kind) {
            case 0: {
                // Adds one to groupCount() so index 0, the whole match, is counted along with the
                // numbered groups. A pattern with two capture groups gives size 3.
                return ((RegexMatch) source).matcher
                        .groupCount() + 1;
            }

            default: {
                return ((List) source).size();
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (kind) {
            case 0: {

                // A non-String can never equal a group text, so it returns false without scanning.
                if (element instanceof String) {
                    return super.contains(
                            (String) element
                    );
                }

                return false;
            }

            default: {
                return super.contains(element);
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0: {

                String matched =
                        ((RegexMatch) source).matcher
                                .group(index);

                // A group that took no part in the match comes back null and is reported as an
                // empty string, so get never returns null for a match.
                return matched == null ? "" : matched;
            }

            default: {
                // The index passes through CollectionUtils2.mapIndex, with this list, before it
                // reaches the source list.
                return ((List) source).get(
                        CollectionUtils2.mapIndex(index, this)
                );
            }
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (kind) {
            case 0: {

                if (element instanceof String) {
                    return super.indexOf(
                            (String) element
                    );
                }

                return -1;
            }

            default: {
                return super.indexOf(element);
            }
        }
    }

    @Override
    public Iterator<String> iterator() {
        switch (kind) {
            case 1: {
                return listIterator();
            }

            default: {
                return super.iterator();
            }
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (kind) {
            case 0: {

                if (element instanceof String) {
                    return super.lastIndexOf(
                            (String) element
                    );
                }

                return -1;
            }

            default: {
                return super.lastIndexOf(element);
            }
        }
    }

    @Override
    public ListIterator<String> listIterator() {
        switch (kind) {
            case 1: {
                return new IndexedListIterator(this, 0);
            }

            default: {
                return super.listIterator();
            }
        }
    }

    @Override
    public ListIterator<String> listIterator(
            int index) {

        switch (kind) {
            case 1: {
                return new IndexedListIterator(this, index);
            }

            default: {
                return super.listIterator(index);
            }
        }
    }
}
