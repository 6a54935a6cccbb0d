package io.voodoo.ads.sdk.domain.exception

import java.io.IOException

/**
 * La petición a [url] falló antes de tener respuesta.
 */
class NetworkException(url: String?, cause: Exception) : IOException("Network error: $url", cause)
