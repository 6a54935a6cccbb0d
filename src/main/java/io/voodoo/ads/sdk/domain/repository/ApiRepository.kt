package io.voodoo.ads.sdk.domain.repository

import io.voodoo.ads.sdk.data.network.builder.UrlRequestAdParametersBuilder
import io.voodoo.ads.sdk.data.network.builder.UrlSyncParametersBuilder
import io.voodoo.ads.sdk.data.network.request.Request2
import io.voodoo.ads.sdk.domain.model.AdRequest
import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.SyncResponse

/**
 * Repositorio de llamadas al servidor de anuncios.
 */
interface ApiRepository {

    /**
     * Crea la petición de un anuncio.
     */
    fun createAdRequest(urlRequestAdParametersBuilder: UrlRequestAdParametersBuilder): Request2<AdRequest>

    /**
     * Crea la petición de sincronización.
     */
    fun createSyncRequest(urlSyncParametersBuilder: UrlSyncParametersBuilder): Request2<SyncResponse>

    /**
     * Crea la petición que envía un tracker pendiente.
     */
    fun createPendingTrackerRequest(pendingTracker: PendingTracker): Request2<Unit>
}
