/*
 * Displays a title and body text passed in through Intent extras, with a toolbar back button,
 * share and copy actions, and a saved text size. Callers build the launch Intent with newIntent,
 * and onCreate reads the same keys back, turning any missing extra into an empty string. onCreate
 * also loads the font size from the "theme_prefs_key" preferences, which the zoom menu items
 * change and write back. It then sets up a Yandex interstitial and banner, and the overridden
 * finish shows that interstitial before the screen closes.
 */
package tj.yoqub.test_library

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.yandex.mobile.ads.interstitial.InterstitialAd

class Main2Activity : AppCompatActivity() {

    /**
     * Extra keys shared by newIntent and onCreate, so renaming one changes both sides.
     */
    companion object {
        const val TOOLBAR_TITLE = "toolbar_title"
        const val TITLE = "title"
        const val TEXT = "text"
        const val APP_NAME = "app_name"
        const val BANNER_2_ID = "banner_2_id"
        const val MEZH_ID = "mezh_id"
        const val TEXT_IS_COPIED = "text_is_copied"

        /**
         * JvmOverloads gives Java callers an overload without textIsCopied, which then defaults to
         * an empty string, so the copy toast shows no text.
         */
        @JvmOverloads
        fun newIntent(
            context: Context,
            toolbarTitle: String,
            title: String,
            text: String,
            appName: String,
            banner2ID: String,
            mezhID: String,
            textIsCopied: String = "",
        ): Intent {
            return Intent(context, Main2Activity::class.java)
                .putExtra(TOOLBAR_TITLE, toolbarTitle)
                .putExtra(TITLE, title)
                .putExtra(TEXT, text)
                .putExtra(APP_NAME, appName)
                .putExtra(BANNER_2_ID, banner2ID)
                .putExtra(MEZH_ID, mezhID)
                .putExtra(TEXT_IS_COPIED, textIsCopied)
        }
    }

    private var tvTitle: TextView? = null
    private var tvText: TextView? = null
    /**
     * Assigned in onCreate; the zoom handlers write through it.
     */
    lateinit var prefs: SharedPreferences
    /**
     * Size in sp for both text views; replaced by the saved value in onCreate.
     */
    var textFontSize = 18f
    private var yandexInterstitialAd: InterstitialAd? = null

    var mTitle: String = ""
    var mText: String = ""
    var appName: String = ""
    var textIsCopied: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        var toolbarTitle = ""
        var banner2ID = ""
        var mezhID = ""

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        tvTitle = findViewById(R.id.tv_text)
        tvText = findViewById(R.id.tv_desc)

        toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE) ?: ""
        mTitle = intent.getStringExtra(TITLE) ?: ""
        mText = intent.getStringExtra(TEXT) ?: ""
        appName = intent.getStringExtra(APP_NAME) ?: ""
        banner2ID = intent.getStringExtra(BANNER_2_ID) ?: ""
        mezhID = intent.getStringExtra(MEZH_ID) ?: ""
        textIsCopied = intent.getStringExtra(TEXT_IS_COPIED) ?: ""

        supportActionBar?.title = toolbarTitle
        tvTitle?.text = mTitle
        tvText?.text = mText

        prefs = getSharedPreferences("theme_prefs_key", MODE_PRIVATE)
        textFontSize = prefs.getFloat("text_font_size", 18f)
        tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textFontSize)
        tvText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textFontSize)


        // The callback calls finish again, which shows the ad or closes depending on isLoaded at
        // that moment.
        yandexInterstitialAd = createAndConfigureYandexInterstitialAd(
            unitID = mezhID,
            interstitialShowedTimeTag = "mezh2",
            300000L
        ) {
            finish()
        }

        configureYandexBannerView(
            banner2ID,
            findViewById(R.id.frameLayout)
        )
    }

    /**
     * The toolbar back button and the interstitial callback both route here; the activity really
     * closes only when no ad is loaded.
     */
    override fun finish() {
        if (yandexInterstitialAd != null && yandexInterstitialAd!!.isLoaded) {
            yandexInterstitialAd!!.show()
        } else {
            super.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share2) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            val shareBodyText = "https://play.google.com/store/apps/details?id=" + this.packageName
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
            // trimIndent strips the common indent, so title "A" and text "B" give "A", a blank
            // line, "B", a blank line, then a Play Store link ending in this package name.
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                """
     $mTitle
     
     $mText
     
     $shareBodyText
     """.trimIndent()
            )
            startActivity(Intent.createChooser(sharingIntent, "Share via"))

        } else if (item.itemId == R.id.copy) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The text line is indented four spaces deeper than the title line, so title "A" and
            // text "B" become "A", an empty line, then "B" with four leading spaces.
            val clip = ClipData.newPlainText(
                "copied text", """
                    $mTitle
     
                        $mText
            """.trimIndent()
            )
            clipboard.setPrimaryClip(clip)

            // Notify the user that the text has been copied
            Toast.makeText(this, textIsCopied, Toast.LENGTH_SHORT).show()
        } else if (item.itemId == R.id.zoomIncrease) {
            // Size moves in 1 sp steps within 12 to 24: at 23 a tap gives 24, and further taps do
            // nothing. Each change is saved and applied to both views.
            if (textFontSize < 24) {
                textFontSize++
                prefs.edit().putFloat("text_font_size", textFontSize).apply()
                tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textFontSize)
                tvText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textFontSize)
            }

        } else if (item.itemId == R.id.zoomDecrease) {
            // At 13 a tap gives 12, the lower bound.
            if (textFontSize > 12) {
                textFontSize--
                prefs.edit().putFloat("text_font_size", textFontSize).apply()
                tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textFontSize)
                tvText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textFontSize)
            }

        }
        // Every branch falls through to here, so the superclass result is returned.
        return super.onOptionsItemSelected(item)
    }
}
