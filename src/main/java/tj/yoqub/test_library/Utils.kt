/*
 * Extension helpers for startup and UI: a greeting toast, restoring the saved theme, Yandex
 * AppMetrica and Mobile Ads setup, and dp-to-pixel conversion. Each helper is self-contained; the
 * theme helper reads the same "theme_prefs_key" preferences file that Main2Activity opens.
 */
package tj.yoqub.test_library

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.mobile.ads.common.MobileAds
import kotlin.math.roundToInt

fun Context.testLibraryHelloWorld(
    name: String = "World"
) {
    Toast.makeText(this, "Hello, $name", Toast.LENGTH_SHORT).show()
}

fun Application.initializeTheme() {
    val prefs: SharedPreferences = getSharedPreferences(
        "theme_prefs_key",
        Context.MODE_PRIVATE
    )
    // When no "ui_mode" is stored, an empty string is passed to ThemeManager.applyTheme.
    val uiMode = prefs.getString("ui_mode", "")
    ThemeManager.applyTheme(uiMode ?: "")
}

fun Application.initializeYandexAppMetrica(appMetricaKey: String) {
    // Config
    val config = YandexMetricaConfig.newConfigBuilder(appMetricaKey).build()
    // Activate
    YandexMetrica.activate(applicationContext, config)
    // Track activities automatically
    YandexMetrica.enableActivityAutoTracking(this)
}

fun Application.initializeYandexMobileAds() {
    MobileAds.initialize(this) {
        Log.d("YANDEX_MOBILE_ADS_TAG", "SDK initialized")
    }
}

/**
 * Rounds the scaled value to the nearest pixel: at density 1.5, 3 dp is 4.5 and becomes 5.
 */
fun Context.dpToPX(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).roundToInt()
}
