package io.voodoo.ads.sdk.domain.model

/**
 * Anuncio devuelto por el servidor.
 */
data class AdRequest(val id: String, val html: String)
