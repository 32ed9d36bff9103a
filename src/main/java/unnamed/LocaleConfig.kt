package unnamed

import java.util.Locale

/** A list of text locales, in order of preference; each entry holds its platform Locale. */
class LocaleConfig(@JvmField val locales: List<LocaleEntry>) : Iterable<LocaleEntry> by locales

class LocaleEntry(@JvmField val locale: Locale)

/** The device's current locales, as Android lists them. */
object LocaleSource {
    fun current(): LocaleConfig {
        val platform = android.os.LocaleList.getDefault()
        return LocaleConfig((0 until platform.size()).map { LocaleEntry(platform.get(it)) })
    }
}

val localeSource: LocaleSource get() = LocaleSource
