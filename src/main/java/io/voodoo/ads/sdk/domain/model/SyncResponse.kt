package io.voodoo.ads.sdk.domain.model

/**
 * Respuesta de sincronización: el timeout de las peticiones en milisegundos.
 */
data class SyncResponse(val requestsTimeout: Int)
