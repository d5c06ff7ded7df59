package tj.yoqub.test_library

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.yandex.mobile.ads.nativeads.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class YandexAdsUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var closed = 0

    private fun loadExitDialog(unitID: String): Dialog? {
        activity.configureYandexNativeAd(unitID) { ad -> activity.showYandexNativeAdInDialog(ad) { closed++ } }
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun exitDialogShowsTheNativeAd() {
        val cancelled = loadExitDialog("native")!!
        assertTrue(cancelled.isShowing)
        assertTrue(cancelled.findViewById<CardView>(R.id.cardAd).getChildAt(0) is NativeAdView)
        // Cancel dismisses the dialog without the exit callback, while Exit dismisses it and calls
        // the callback once.
        cancelled.findViewById<TextView>(R.id.tvCancel).performClick()
        assertFalse(cancelled.isShowing)
        assertEquals(0, closed)

        val exited = loadExitDialog("native")!!
        exited.findViewById<TextView>(R.id.tvExit).performClick()
        assertFalse(exited.isShowing)
        assertEquals(1, closed)

        // An empty id fails the load, so no callback runs and the latest dialog is still the one
        // shown before.
        activity.configureYandexNativeAd("") { fail("an empty ad unit id must not load") }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(exited, ShadowDialog.getLatestDialog())
    }
}
