package io.voodoo.ads.sdk.di

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Configurador por defecto: no hay configuración externa que añadir.
 */
class DefaultHttpClientConfigurer : HttpClientConfigurer {

    /**
     * The empty body hands the builder back exactly as it arrived.
     */
    override fun configureHttpClient(okHttpClientBuilder: OkHttpClient.Builder, context: Context) {
    }
}
