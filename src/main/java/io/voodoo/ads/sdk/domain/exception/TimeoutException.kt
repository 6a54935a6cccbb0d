package io.voodoo.ads.sdk.domain.exception

import java.io.IOException

/**
 * La petición a [url] superó su tiempo máximo.
 */
class TimeoutException(url: String?, cause: Exception) : IOException("Timeout: $url", cause)
