package io.voodoo.ads.sdk.domain.model

/**
 * Método HTTP con el que se envía un tracker.
 */
enum class RequestType {
    GET, POST;

    /**
     * valueOf throws IllegalArgumentException for unknown names, so renaming a constant breaks
     * rows already stored.
     */
    companion object {

        /**
         * El tipo cuyo nombre es [value], tal como se guarda en base de datos.
         */
        fun fromValue(value: String): RequestType = valueOf(value)
    }
}
