/*
 * Chooses the app's language code. With nothing stored, it uses the system language if
 * languagesList supports it and "es" otherwise. MmkvStore returns an empty string when the store
 * is not set up, so that case also falls back.
 */
package app.util2

import java.util.Locale

object LanguageUtils {
    @JvmField
    val languagesList = mapOf(
        "en" to Locale.ENGLISH,
        "es" to Locale("es")
    )

    @JvmStatic
    fun getCurrentLanguage(): String {
        // A stored language always wins, even if it is not in languagesList.
        val mmkvLanguage = MmkvStore.getString("language")
        val systemLocale = Locale.getDefault()

        return when {
            mmkvLanguage.isEmpty() -> {
                // Only the language part of the locale is compared, so en-US gives "en" and fr-FR
                // gives "es".
                if (languagesList.containsKey(systemLocale.language))
                    systemLocale.language else "es"
            }

            else -> mmkvLanguage
        }
    }
}
