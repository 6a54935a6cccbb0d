package io.voodoo.ads.sdk.log

import android.util.Log

/**
 * Registro de errores del SDK.
 */
object Logger {

    /**
     * Escribe la excepción en el log como error.
     */
    fun report(tag: String, exception: Exception) {
        // This logs at ERROR priority together with the exception's stack trace.
        Log.e(tag, exception.message, exception)
    }
}
