package io.voodoo.ads.sdk.network.interceptor

import io.voodoo.ads.sdk.domain.exception.HttpError
import io.voodoo.ads.sdk.domain.exception.HttpException
import io.voodoo.ads.sdk.domain.exception.NetworkException
import io.voodoo.ads.sdk.domain.exception.TimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.InterruptedIOException

/**
 * Interceptor OkHttp que añade manejo de errores.
 */
class ErrorInterceptor : Interceptor {

    /**
     * Every failure reaching this interceptor is rethrown as one of the SDK's exception types,
     * carrying the requested URL when it is known.
     */
    override fun intercept(chain: Interceptor.Chain): Response? {

        // Declared outside the try so the catch block can still report the URL; it stays null if
        // reading the request itself fails.
        var requestedUrl: String? = null

        try {
            val request = chain.request()

            requestedUrl = request.url().toString()

            val response = chain.proceed(request)

            // Any non-2xx status counts as a failure here, including redirects that OkHttp does
            // not follow itself.
            if (!response.isSuccessful) {
                // Si la respuesta no es una respuesta exitosa, lanzamos una HttpException para poder manejarla desde
                // el código que lanza la request; la respuesta se cierra para liberar su conexión
                response.close()
                throw HttpException(HttpError.create(requestedUrl, response.code()))
            }

            return response
        } catch (exception: Exception) {

            // An HttpException goes through unchanged; InterruptedIOException covers OkHttp's call
            // and socket timeouts, so those map to TimeoutException; everything else becomes
            // NetworkException.
            throw when (exception) {
                is HttpException -> exception

                is InterruptedIOException -> TimeoutException(requestedUrl, exception)

                else -> NetworkException(requestedUrl, exception)
            }
        }
    }
}
