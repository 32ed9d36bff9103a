/*
 * Copies five values from a ParamsBuilder into final fields, casting each to its specific type; a
 * value of another type makes the constructor throw ClassCastException.
 */
package unnamed;

public final class ParamsHolder {
    public final SettingsValue settings;
    public final OptionsValue options;
    public final EntryValue firstEntry;
    public final EntryValue secondEntry;
    public final ExtraValue extra;

    public ParamsHolder(ParamsBuilder builder) {
        this.settings = (SettingsValue) builder.settings;
        this.options = (OptionsValue) builder.options;
        this.firstEntry = (EntryValue) builder.firstEntry;
        this.secondEntry = (EntryValue) builder.secondEntry;
        this.extra = (ExtraValue) builder.extra;
    }

}
