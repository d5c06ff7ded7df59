// Stand-in for the Yandex AppMetrica SDK, which no registry here serves: only the members that this
// library calls. It records the activation and sends no analytics anywhere.
package com.yandex.metrica

import android.app.Application
import android.content.Context

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder internal constructor(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object YandexMetrica {
    private var config: YandexMetricaConfig? = null

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    /** Automatic tracking needs an activated library. */
    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        checkNotNull(config) { "AppMetrica is not activated" }
    }
}
