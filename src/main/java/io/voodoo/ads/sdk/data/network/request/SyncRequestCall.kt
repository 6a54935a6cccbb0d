package io.voodoo.ads.sdk.data.network.request

import io.voodoo.ads.sdk.data.network.builder.UrlSyncParametersBuilder
import io.voodoo.ads.sdk.domain.model.SyncResponse
import okhttp3.OkHttpClient

/**
 * Sincroniza con el servidor: GET de la URL de sincronización, que responde `{"requestsTimeout": N}`.
 */
class SyncRequestCall(
    private val urlSyncParametersBuilder: UrlSyncParametersBuilder,
    private val httpClient: OkHttpClient
) : Request2<SyncResponse> {

    override fun execute(): SyncResponse {
        // A missing or non-integer requestsTimeout throws JSONException. The value is returned,
        // not stored in SdkSettings.
        return SyncResponse(httpClient.getJson(urlSyncParametersBuilder.build()).getInt("requestsTimeout"))
    }
}
