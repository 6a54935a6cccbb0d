package io.voodoo.ads.sdk.di

import io.voodoo.ads.sdk.domain.repository.TrackerRepository

/**
 * Componente del repositorio de trackers pendientes.
 */
interface TrackerComponent {
    /**
     * Tests and the example reach TrackerRepository only through this property.
     */
    val tracker: TrackerRepository
}
