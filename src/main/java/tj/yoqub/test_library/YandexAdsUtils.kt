/*
 * Wraps the Yandex Mobile Ads SDK in Activity and Context extension functions for four tasks: a
 * sticky banner, a rate-limited interstitial, a native ad loader and a dialog that shows a native
 * ad. The native path runs in two steps: configureYandexNativeAd delivers a NativeAd through its
 * callback, and that ad is then passed to showYandexNativeAdInDialog. The interstitial function
 * returns an ad whose load is still in progress, and the caller decides when to show it.
 * Interstitial cooldowns share one private SharedPreferences file, keyed by a per-ad tag, so each
 * tag needs to be distinct.
 */
package tj.yoqub.test_library

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

/**
 * The ad view is added to frameLayout and made visible only in onAdLoaded, so after a failed load
 * the container keeps its previous children and visibility.
 */
fun Activity.configureYandexBannerView(
    unitID: String,
    frameLayout: ViewGroup,
) {
    val adView = BannerAdView(this)
    adView.setAdUnitId(unitID)
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // Converts the screen width from pixels to dp for the sticky size, truncating any fraction;
    // for example, 1080 px at density 2.75 gives 392.7, which becomes 392.
    val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
    adView.setAdSize(AdSize.stickySize(adWidth))
    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)
    adView.setBannerAdEventListener(object: BannerAdEventListener {
        override fun onAdLoaded() {
            frameLayout.addView(adView)
            frameLayout.visibility = View.VISIBLE
        }

        override fun onAdFailedToLoad(error: AdRequestError) {

        }

        override fun onAdClicked() {

        }

        override fun onLeftApplication() {

        }

        override fun onReturnedToApplication() {

        }

        override fun onImpression(impressionData: ImpressionData?) {

        }

    })
}

/**
 * Returns null without creating or loading anything when the last recorded show for this tag is
 * within frequenceShow milliseconds; otherwise it returns an ad whose load has just started.
 */
fun Context.createAndConfigureYandexInterstitialAd(
    unitID: String,
    interstitialShowedTimeTag: String = "interstitial_showed_time", // must unique for every interstitial
    frequenceShow: Long = 5 * 60 * 1000, // minutes * 60 * 1000. 1 second == 1000 millisecond
    onInterstitialAdDismissed: () -> Unit // when interstitial ad dismissed from view
):InterstitialAd? {
    val sharedPref = getSharedPreferences("theme_prefs_key", Context.MODE_PRIVATE)
    // A missing key reads as 0, so a tag that was never shown always passes the check. With a show
    // recorded at time T, a call at T plus 4 minutes gives 240000, which is not greater than
    // 300000, so it returns null.
    val interstitialShowedTime = sharedPref.getLong(interstitialShowedTimeTag, 0L)
    if ((System.currentTimeMillis() - interstitialShowedTime) > frequenceShow) {
        val interstitialAd = InterstitialAd(this)
        interstitialAd.setAdUnitId(unitID)
        interstitialAd.setInterstitialAdEventListener(object : InterstitialAdEventListener {
            override fun onAdLoaded() {
                Log.d("TAGTAG", "onAdLoaded")
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                Log.d("TAGTAG", "onAdFailedToLoad")
            }

            override fun onAdShown() {
                // The cooldown timestamp is written only when the ad is actually shown, so an ad
                // that is loaded but never shown does not start the cooldown.
                sharedPref.edit().putLong(interstitialShowedTimeTag, System.currentTimeMillis()).apply()
            }

            override fun onAdDismissed() {
                // The dismissal callback runs every time the interstitial closes, independent of
                // the cooldown bookkeeping.
                onInterstitialAdDismissed.invoke()
            }

            override fun onAdClicked() {

            }

            override fun onLeftApplication() {

            }

            override fun onReturnedToApplication() {

            }

            override fun onImpression(impressionData: ImpressionData?) {

            }
        })
        interstitialAd.loadAd(AdRequest.Builder().build())
        return interstitialAd
    } else{
        return null
    }
}

/**
 * The loaded ad reaches the caller only through onNativeAdLoaded; on a failed load the callback is
 * never called.
 */
fun Context.configureYandexNativeAd(
    unitID: String,
    onNativeAdLoaded: (NativeAd) -> Unit // when yandex native ad configured and ready to show
) {
    val nativeAdLoader = NativeAdLoader(this)
    val adsConfig = NativeAdRequestConfiguration.Builder(unitID)
    nativeAdLoader.setNativeAdLoadListener(object : NativeAdLoadListener {
        override fun onAdLoaded(nativeAd: NativeAd) {
            onNativeAdLoaded.invoke(nativeAd)
        }

        override fun onAdFailedToLoad(error: AdRequestError) { }

    })
    nativeAdLoader.loadAd(adsConfig.build());
}

/**
 * The inflated layout root must itself be a NativeAdView, since it is cast directly, and each
 * looked-up id becomes one asset slot in the binder.
 */
fun Activity.showYandexNativeAdInDialog(
    yandexNativeAd: NativeAd,
    onDialogClosed: () -> Unit, // when user click on the Exit TextView and exit dialog successfully showed and closed
) {
    val view = layoutInflater.inflate(R.layout.yandex_native_adview_main, null)
    var nativeAdView = view as NativeAdView
    var adViewBinder = NativeAdViewBinder.Builder(nativeAdView)
        .setAgeView(view.findViewById<TextView>(R.id.age))
        .setBodyView(view.findViewById<TextView>(R.id.body))
        .setCallToActionView(view.findViewById<TextView>(R.id.call_to_action))
        .setDomainView(view.findViewById<TextView>(R.id.domain))
        .setFaviconView(view.findViewById<ImageView>(R.id.favicon))
        .setFeedbackView(view.findViewById<ImageView>(R.id.feedback))
        .setIconView(view.findViewById<ImageView>(R.id.icon))
        .setMediaView(view.findViewById<MediaView>(R.id.media))
        .setPriceView(view.findViewById<TextView>(R.id.price))
        .setRatingView(view.findViewById<View>(R.id.rating))
        .setReviewCountView(view.findViewById<TextView>(R.id.review_count))
        .setSponsoredView(view.findViewById<TextView>(R.id.sponsored))
        .setTitleView(view.findViewById<TextView>(R.id.title))
        .setWarningView(view.findViewById<TextView>(R.id.warning))
        .build()

    try {
        // If binding throws NativeAdException, the dialog is never created or shown, and the
        // exception is only logged.
        yandexNativeAd.bindNativeAd(adViewBinder)
        view.visibility = View.VISIBLE
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.exit_ad_dialog)
        val tvExit = dialog.findViewById<TextView>(R.id.tvExit)
        // Exit dismisses the dialog and then runs onDialogClosed, while Cancel only dismisses it,
        // so the caller's callback signals an exit choice alone.
        tvExit.setOnClickListener {
            dialog.dismiss()
            onDialogClosed.invoke()
        }
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        val cardAd = dialog.findViewById<CardView>(R.id.cardAd)
        // The ad view was inflated with a null parent, so it has no parent and can be attached to
        // the card in the dialog.
        cardAd.addView(view)
        dialog.show()
    } catch (e:NativeAdException) {
        Log.d("TAGTAG", "exception: " + e.message)
    }
}
