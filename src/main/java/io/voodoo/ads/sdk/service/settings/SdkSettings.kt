package io.voodoo.ads.sdk.service.settings

/**
 * Configuración del SDK.
 */
class SdkSettings private constructor() {

    /**
     * Tiempo máximo de cada petición, en milisegundos.
     */
    var requestsTimeout = 5000

    /**
     * URL base del servidor de anuncios, terminada en `/`; la fija la app.
     */
    lateinit var serverUrl: String

    companion object {
        /**
         * There is one shared instance, and values set here persist until changed, so tests must
         * reset them.
         */
        private val settings = SdkSettings()

        /**
         * La única instancia de la configuración.
         */
        fun get() = settings
    }
}
