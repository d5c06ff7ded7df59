// Stand-in for the Yandex Mobile Ads SDK's interstitial: see common/Common.kt.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.deliverLoad
import com.yandex.mobile.ads.common.postToMainLooper

interface InterstitialAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdRequestError)
    fun onAdShown()
    fun onAdDismissed()
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
    fun onImpression(impressionData: ImpressionData?)
}

class InterstitialAd(context: Context) {
    private var adUnitId: String? = null
    private var listener: InterstitialAdEventListener? = null
    var isLoaded = false
        private set

    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    fun setInterstitialAdEventListener(listener: InterstitialAdEventListener?) {
        this.listener = listener
    }

    fun loadAd(adRequest: AdRequest) {
        deliverLoad(adUnitId, { isLoaded = true; listener?.onAdLoaded() }, { listener?.onAdFailedToLoad(it) })
    }

    /** Shows the loaded ad once: reports it shown, then dismissed as the user closes it. */
    fun show() {
        if (!isLoaded) return
        isLoaded = false
        listener?.onAdShown()
        // Dismissal comes on the next main-looper pass with no user action, whereas the SDK
        // reports it only once the user closes the full-screen ad.
        postToMainLooper { listener?.onAdDismissed() }
    }
}
