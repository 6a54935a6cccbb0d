package io.voodoo.ads.sdk.domain.exception

/**
 * Error de una respuesta HTTP no exitosa: la URL pedida y su código de estado.
 */
class HttpError private constructor(val url: String, val code: Int) {

    /**
     * With the constructor private, create is the only way to build an HttpError.
     */
    companion object {

        /**
         * Crea el error de la respuesta con código [code] a la petición de [url].
         */
        fun create(url: String, code: Int) = HttpError(url, code)
    }
}
