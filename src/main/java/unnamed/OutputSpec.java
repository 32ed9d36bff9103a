/*
 * Describes one output stream: its id, size, format, key, profile, template, kind, stream settings
 * and mode, plus a surface assigned later.
 */
package unnamed;

import android.util.Size;

public final class OutputSpec {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public OutputSurface surface;
    public final int id;
    public final Size size;
    public final int format;
    public final String key;
    public final OutputProfile profile;
    public final OutputTemplate template;
    public final OutputKind kind;
    public final StreamConfig streamConfig;
    public final OutputMode mode;

    public OutputSpec(int id, int format, StreamConfig streamConfig, OutputTemplate template, OutputProfile profile, OutputKind kind, OutputMode mode, Size size, String key) {
        this.id = id;
        this.size = size;
        this.format = format;
        this.key = key;
        this.profile = profile;
        this.template = template;
        this.kind = kind;
        this.streamConfig = streamConfig;
        this.mode = mode;
    }

    /**
     * Returns false only when kind is set and matches none of 0, 1 and 3, and mode is also set and
     * matches neither 0 nor 1. A null kind or mode gives true.
     */
    public final boolean usesDefaults() {
        OutputKind kind = this.kind;
        if (kind != null) {
            long value = kind.value;
            if (!OutputKind.matches(value, 0L) && !OutputKind.matches(value, 1L) && !OutputKind.matches(value, 3L)) {
                OutputMode mode = this.mode;
                if (mode != null) {
                    long modeValue = mode.value;
                    if (!OutputMode.matches(modeValue, 0L) && !OutputMode.matches(modeValue, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return Util.concat("Output-", this.id);
    }
}
