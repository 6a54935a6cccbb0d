package io.voodoo.ads.sdk.data.network.builder

import io.voodoo.ads.sdk.service.settings.SdkSettings
import okhttp3.HttpUrl

/**
 * Construye la URL de la petición de un anuncio: `{serverUrl}ad?placement=…`.
 */
class UrlRequestAdParametersBuilder(private val placement: String) {

    /**
     * serverUrl must end in '/'. The placement is percent-encoded, so "home page" becomes
     * home%20page.
     */
    fun build(): HttpUrl = HttpUrl.get(SdkSettings.get().serverUrl + "ad").newBuilder()
        .addQueryParameter("placement", placement).build()
}
