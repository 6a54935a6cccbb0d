package io.voodoo.ads.sdk.data.repository

import io.voodoo.ads.sdk.data.network.builder.UrlRequestAdParametersBuilder
import io.voodoo.ads.sdk.data.network.builder.UrlSyncParametersBuilder
import io.voodoo.ads.sdk.data.network.request.AdRequestCall
import io.voodoo.ads.sdk.data.network.request.PendingTrackerCall
import io.voodoo.ads.sdk.data.network.request.Request2
import io.voodoo.ads.sdk.data.network.request.SyncRequestCall
import io.voodoo.ads.sdk.domain.model.AdRequest
import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.SyncResponse
import io.voodoo.ads.sdk.domain.repository.ApiRepository
import io.voodoo.ads.sdk.service.locator.ServiceLocator
import io.voodoo.ads.sdk.service.settings.SdkSettings
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Implementación concreta del repositorio para realizar llamadas https.
 */
class ApiRepositoryRemote(httpClient: OkHttpClient = createDefaultHttpClient()) : ApiRepository {

    /**
     * Shared by every request object this repository creates, so they all use the same client
     * configuration and timeout.
     */
    private val httpClient: OkHttpClient

    /**
     * {@inheritDoc}
     */
    override fun createAdRequest(urlRequestAdParametersBuilder: UrlRequestAdParametersBuilder): Request2<AdRequest> {
        // Only builds the call object; no network traffic happens until the returned request is
        // executed.
        return AdRequestCall(urlRequestAdParametersBuilder, httpClient)
    }

    /**
     * {@inheritDoc}
     */
    override fun createSyncRequest(urlSyncParametersBuilder: UrlSyncParametersBuilder): Request2<SyncResponse> {
        // Sin necesidad de llamadas al servidor, el repositorio cuenta con la información para realizar la petición
        return SyncRequestCall(urlSyncParametersBuilder, httpClient)
    }

    /**
     * {@inheritDoc}
     */
    override fun createPendingTrackerRequest(pendingTracker: PendingTracker): Request2<Unit> {
        // Sin necesidad de llamadas al servidor, el repositorio cuenta con la información para
        // realizar la petición
        return PendingTrackerCall(pendingTracker, httpClient)
    }

    /**
     * Constructor principal.
     */
    init {
        // The parameter either comes from the caller or from createDefaultHttpClient, which is
        // evaluated only when no client is passed.
        this.httpClient = httpClient
    }

    /**
     * Needs the ServiceLocator and SdkSettings to be initialised before an ApiRepositoryRemote is
     * built with the default argument.
     */
    companion object {

        /**
         * Cliente http por defecto: el cliente del sdk con el timeout de las peticiones configurado.
         */
        private fun createDefaultHttpClient(): OkHttpClient {
            // newBuilder keeps the SDK client's interceptors and connection pool and only adds a
            // call timeout. requestsTimeout is in milliseconds, so 5000 gives a five-second limit
            // for the whole call.
            return ServiceLocator.instance().httpClient.newBuilder().callTimeout(
                SdkSettings.get().requestsTimeout.toLong(), TimeUnit.MILLISECONDS
            ).build()
        }
    }
}
