package unnamed;

import java.util.List;

/** Stands in for Compose's LocaleList. */
public final class LocaleList {
    public final List locales;

    public LocaleList(List locales) {
        this.locales = locales;
    }
}
