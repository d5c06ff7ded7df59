// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the classes and
// members that this library calls. It shows no real ads and talks to no server.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface InitializationListener {
    fun onInitializationCompleted()
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) {
        postToMainLooper { listener.onInitializationCompleted() }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdRequestError(val description: String)

interface ImpressionData

internal fun postToMainLooper(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** Like the SDK, reports a load later on the main looper: an empty ad unit id fails, any other loads. */
internal fun deliverLoad(adUnitId: String?, onLoaded: () -> Unit, onFailed: (AdRequestError) -> Unit) {
    postToMainLooper {
        if (adUnitId.isNullOrEmpty()) onFailed(AdRequestError("Ad unit id is empty")) else onLoaded()
    }
}
