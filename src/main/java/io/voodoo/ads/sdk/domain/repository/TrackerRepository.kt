package io.voodoo.ads.sdk.domain.repository

import io.voodoo.ads.sdk.domain.model.PendingTracker

/**
 * Repositorio de trackers pendientes.
 */
interface TrackerRepository {

    /**
     * Obtiene todos los trackers, el de expiración más próxima primero.
     */
    fun loadAll(): List<PendingTracker>

    /**
     * Guarda un tracker de forma persistente.
     */
    fun save(pendingTracker: PendingTracker)

    /**
     * Elimina un tracker.
     */
    fun remove(pendingTracker: PendingTracker)
}
