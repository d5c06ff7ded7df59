package tj.yoqub.test_library

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun initializeThemeAppliesTheStoredUiMode() {
        // With no "ui_mode" stored, the mode follows the system. "dark" and "light" map to night
        // on and night off.
        app.initializeTheme()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        val prefs = app.getSharedPreferences("theme_prefs_key", Context.MODE_PRIVATE)
        prefs.edit().putString("ui_mode", "dark").commit()
        app.initializeTheme()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        prefs.edit().putString("ui_mode", "light").commit()
        app.initializeTheme()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun adsAndAnalyticsStart() {
        app.initializeYandexAppMetrica("metrica-key")
        app.initializeYandexMobileAds()
        // MobileAds.initialize posts its completion to the main looper, so the looper is run
        // before the log is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("YANDEX_MOBILE_ADS_TAG").any { it.msg == "SDK initialized" })
    }

    @Test
    fun helloWorldGreets() {
        app.testLibraryHelloWorld("Ali")
        assertEquals("Hello, Ali", ShadowToast.getTextOfLatestToast())
        // With no name given, the greeting falls back to World.
        app.testLibraryHelloWorld()
        assertEquals("Hello, World", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "420dpi")
    fun dpToPXRoundsToTheNearestPixel() {
        // 420dpi is density 2.625. 10 dp is 26.25 px, giving 26, and 3 dp is 7.875 px, giving 8,
        // so the result rounds rather than truncates.
        assertEquals(26, app.dpToPX(10f))
        assertEquals(8, app.dpToPX(3f))
    }
}
