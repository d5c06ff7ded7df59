// Stand-in for the Yandex Mobile Ads SDK's banner: see common/Common.kt.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.deliverLoad

class AdSize(val width: Int) {
    companion object {
        @JvmStatic
        fun stickySize(width: Int) = AdSize(width)
    }
}

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdRequestError)
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
    fun onImpression(impressionData: ImpressionData?)
}

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    /** The stand-in draws no ad; it only keeps the size. */
    private var adSize: AdSize? = null

    fun getAdSize() = adSize

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener?) {
        this.listener = listener
    }

    /**
     * The request argument is ignored in this stub, whereas the SDK builds its server request from
     * it.
     */
    fun loadAd(adRequest: AdRequest) {
        deliverLoad(adUnitId, { listener?.onAdLoaded() }, { listener?.onAdFailedToLoad(it) })
    }
}
