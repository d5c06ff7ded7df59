package tj.yoqub.test_library

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the stored dark-mode choice: "dark" is night, "light" is day, and anything else, the empty
 * default included, follows the system.
 */
object ThemeManager {
    /**
     * Matching is exact and case-sensitive, so "Dark" or " dark" also falls through to following
     * the system.
     */
    fun applyTheme(uiMode: String) {
        AppCompatDelegate.setDefaultNightMode(
            when (uiMode) {
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
