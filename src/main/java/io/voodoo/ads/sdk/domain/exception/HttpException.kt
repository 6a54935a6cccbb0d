package io.voodoo.ads.sdk.domain.exception

import java.io.IOException

/**
 * El servidor respondió con un código no exitoso.
 */
class HttpException(val error: HttpError) : IOException("HTTP ${error.code}: ${error.url}")
