package unnamed;

/** Stands in for Compose's DialogProperties (the stand-in shows dialogs inline, so they are kept only). */
public final class Properties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    /** The properties packed in one byte (a bit each, in parameter order): the dialog host is made anew when it changes. */
    public final byte key;

    public Properties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean securePolicy,
            boolean usePlatformDefaultWidth, int defaults) {
        this.dismissOnBackPress = dismissOnBackPress || (defaults & 1) != 0;
        this.dismissOnClickOutside = dismissOnClickOutside || (defaults & 2) != 0;
        this.key = (byte) ((this.dismissOnBackPress ? 1 : 0) | (this.dismissOnClickOutside ? 2 : 0) | (securePolicy ? 4 : 0)
                | (usePlatformDefaultWidth ? 8 : 0));
    }

    /** Only the defaults mask: every property left out (3) keeps its default. */
    public Properties(int defaults) {
        this(false, false, false, false, defaults);
    }
}
