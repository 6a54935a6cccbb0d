package io.voodoo.ads.sdk.data.network.request

import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.RequestType
import io.voodoo.ads.sdk.service.settings.SdkSettings
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Envía un tracker pendiente a `{serverUrl}tracker`: un GET con getData como query, un POST con
 * postData como cuerpo JSON.
 */
class PendingTrackerCall(
    private val pendingTracker: PendingTracker,
    private val httpClient: OkHttpClient
) : Request2<Unit> {

    override fun execute() {
        val url = SdkSettings.get().serverUrl + "tracker"
        val request = if (pendingTracker.requestType == RequestType.GET) {
            // getData is appended without any encoding. If it is null, the query becomes the text
            // "null".
            Request.Builder().url(url + "?" + pendingTracker.getData)
        } else {
            // A POST needs postData. If it is null, the !! throws before anything is sent.
            Request.Builder().url(url).post(RequestBody.create(MediaType.get("application/json"), pendingTracker.postData!!))
        }
        // The response body is never read. Closing it only releases the connection.
        httpClient.newCall(request.build()).execute().close()
    }
}
