/*
 * Groups capture options, a tag map, a listener set and an optional template, with value equality
 * and hashing over all four. The second constructor fills in defaults chosen by mask bits and
 * always starts with a new empty LinkedHashSet of listeners.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {

    public final CaptureRequestBuilder options;
    public final Map tags;
    public final Set listeners;
    /**
     * Not final, so it can be reassigned after construction, and that changes later equals and
     * hashCode results.
     */
    public CameraDescriptor template;

    public InfoBundle(
            CaptureRequestBuilder options,
            Map tags,
            Set listeners,
            CameraDescriptor template) {

        this.options = options;

        // getClass() serves as the null check for options and tags and throws NullPointerException
        // on null. listeners and template are not checked.
        options.getClass();
        this.tags = tags;

        tags.getClass();
        this.listeners = listeners;

        this.template = template;
    }

    // bits of mask select defaults for options (1), tags (2) and template (8)
    public InfoBundle(
            CaptureRequestBuilder options,
            LinkedHashMap tags,
            CameraDescriptor template,
            int mask) {

        // Example: mask 3 swaps in a new options builder and an empty tag map and keeps the given
        // template, and mask 8 sets template to null. Bit 4 is never read, and the listeners are a
        // new empty set whatever the mask is.
        this(

                (mask & 1) != 0
                        ? new CaptureRequestBuilder((byte) 0)
                        : options,

                (mask & 2) != 0
                        ? new LinkedHashMap()
                        : tags,

                new LinkedHashSet(),

                (mask & 8) != 0
                        ? null
                        : template
        );
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof InfoBundle)) {
            return false;
        }

        InfoBundle source =
                (InfoBundle) other;

        if (!Equality.areEqual(
                options,
                source.options)) {

            return false;
        }

        if (!Equality.areEqual(
                tags,
                source.tags)) {

            return false;
        }

        if (!Equality.areEqual(
                listeners,
                source.listeners)) {

            return false;
        }

        if (!Equality.areEqual(
                template,
                source.template)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Fields are folded in the order options, tags, listeners, template, multiplying by 31
        // each time. The template adds only the hash of its value field, or 0 when null.
        int hash = options.hashCode();

        hash = (hash * 31) + tags.hashCode();

        hash = (hash * 31) + listeners.hashCode();

        CameraDescriptor template = this.template;

        int value =

                ((hash * 31)
                        +
                        (template == null
                                ? 0
                                : Integer.hashCode(template.value)));

        return value;
    }

    @Override
    public final String toString() {

        return "InfoBundle(options=" +
                options + ", tags=" +
                tags + ", listeners=" +
                listeners + ", template=" +
                template + ")";
    }
}
