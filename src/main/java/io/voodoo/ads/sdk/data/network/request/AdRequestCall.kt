package io.voodoo.ads.sdk.data.network.request

import io.voodoo.ads.sdk.data.network.builder.UrlRequestAdParametersBuilder
import io.voodoo.ads.sdk.domain.model.AdRequest
import okhttp3.OkHttpClient

/**
 * Pide un anuncio: GET de la URL del anuncio, que responde `{"id": …, "html": …}`.
 */
class AdRequestCall(
    private val urlRequestAdParametersBuilder: UrlRequestAdParametersBuilder,
    private val httpClient: OkHttpClient
) : Request2<AdRequest> {

    override fun execute(): AdRequest {
        val json = httpClient.getJson(urlRequestAdParametersBuilder.build())
        // Both keys are required. A missing id or html makes getString throw JSONException, not
        // IOException.
        return AdRequest(json.getString("id"), json.getString("html"))
    }
}
