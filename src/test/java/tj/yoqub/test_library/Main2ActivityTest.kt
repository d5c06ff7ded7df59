package tj.yoqub.test_library

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.yandex.mobile.ads.banner.BannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Main2ActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("theme_prefs_key", Context.MODE_PRIVATE)

    private fun open(banner2ID: String = "", mezhID: String = ""): Main2Activity {
        val intent = Main2Activity.newIntent(app, "Toolbar title", "Title", "Text", "App", banner2ID, mezhID, "Copied")
        return Robolectric.buildActivity(Main2Activity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Main2Activity.tap(itemId: Int) = shadowOf(this).clickMenuItem(itemId)

    /**
     * TextView.textSize is in pixels, so dividing by scaledDensity gives sp. For example, at xhdpi
     * with font scale 1, a 36 px size reads as 18 sp.
     */
    private fun Main2Activity.textSizes() = listOf(R.id.tv_text, R.id.tv_desc).map {
        findViewById<TextView>(it).textSize / resources.displayMetrics.scaledDensity
    }

    @Test
    fun showsTheTextsUnderTheToolbarTitleAndUpCloses() {
        val activity = open()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Toolbar title", toolbar.title)
        assertEquals("Title", activity.findViewById<TextView>(R.id.tv_text).text.toString())
        assertEquals("Text", activity.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals(listOf(18f, 18f), activity.textSizes())

        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareSendsTheTextsAndTheStoreLink() {
        val activity = open()
        activity.tap(R.id.share2)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("App", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(
            "Title\n\nText\n\nhttps://play.google.com/store/apps/details?id=tj.yoqub.test_library",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun copyPutsTheTextsOnTheClipboard() {
        val activity = open()
        activity.tap(R.id.copy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // Lines are trimmed before comparing, so only the title, a blank line and the text are
        // checked, not the spacing around them. The toast shows the last newIntent argument.
        assertEquals(listOf("Title", "", "Text"), copied.lines().map { it.trim() })
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun zoomStepsOneSpAndIsStored() {
        val activity = open()
        // One tap moves both texts from 18 to 19 sp and stores 19. The two decreases that follow
        // give 18 and then 17.
        activity.tap(R.id.zoomIncrease)
        assertEquals(listOf(19f, 19f), activity.textSizes())
        assertEquals(19f, prefs.getFloat("text_font_size", 0f))
        activity.tap(R.id.zoomDecrease)
        activity.tap(R.id.zoomDecrease)
        assertEquals(listOf(17f, 17f), activity.textSizes())
        assertEquals(17f, prefs.getFloat("text_font_size", 0f))
    }

    @Test
    fun zoomStaysBetween12And24() {
        // The activity reads the stored size when it opens. Seeding 24 and tapping increase checks
        // the upper limit, and seeding 12 and tapping decrease checks the lower one.
        prefs.edit().putFloat("text_font_size", 24f).commit()
        val large = open()
        large.tap(R.id.zoomIncrease)
        assertEquals(listOf(24f, 24f), large.textSizes())

        prefs.edit().putFloat("text_font_size", 12f).commit()
        val small = open()
        small.tap(R.id.zoomDecrease)
        assertEquals(listOf(12f, 12f), small.textSizes())
        assertEquals(12f, prefs.getFloat("text_font_size", 0f))
    }

    @Test
    @Config(qualifiers = "w320dp-xhdpi")
    fun bannerShowsOnlyOnceLoaded() {
        val frame = open(banner2ID = "banner").findViewById<FrameLayout>(R.id.frameLayout)
        assertEquals(View.VISIBLE, frame.visibility)
        // At w320dp-xhdpi the sticky banner width is 320, which is the width in dp rather than the
        // 640 px the screen has at density 2.
        assertEquals(320, (frame.getChildAt(0) as BannerAdView).getAdSize()!!.width)

        val empty = open().findViewById<FrameLayout>(R.id.frameLayout)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(0, empty.childCount)
    }

    @Test
    fun closingShowsTheInterstitialFirst() {
        val activity = open(mezhID = "mezh")
        activity.finish()
        assertFalse(activity.isFinishing)
        assertTrue(prefs.getLong("mezh2", 0L) > 0L)
        idle()
        assertTrue(activity.isFinishing)

        val again = open(mezhID = "mezh")
        // The time stored just before is recent, so a second activity finishes at once without an
        // ad.
        again.finish()
        assertTrue(again.isFinishing)
    }

    @Test
    fun interstitialComesBackAfterFiveMinutes() {
        // Seeding a time 310,000 ms (just over five minutes) in the past lets the interstitial
        // intercept finish again.
        prefs.edit().putLong("mezh2", System.currentTimeMillis() - 310_000L).commit()
        val after = open(mezhID = "mezh")
        after.finish()
        assertFalse(after.isFinishing)
    }
}
