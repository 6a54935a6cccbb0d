package io.voodoo.ads.sdk.di

import android.content.Context
import android.os.Build
import com.google.android.gms.security.ProviderInstaller
import io.voodoo.ads.sdk.network.interceptor.ErrorInterceptor
import io.voodoo.ads.sdk.log.Logger
import okhttp3.OkHttpClient

/**
 * Interfaz para configuración del cliente HTTP.
 */
interface HttpClientConfigurer {

    /**
     * Método para aplicar una configuración adicional.
     */
    fun configureHttpClient(okHttpClientBuilder: OkHttpClient.Builder, context: Context)

    /**
     * Construye un cliente http con la configuración del sdk.
     *
     * @param context Instancia del contexto.
     * @return Cliente http con la nueva configuración aplicada.
     */
    fun createHttpClient(context: Context): OkHttpClient {

        // A fresh builder, so none of the host app's OkHttp configuration is inherited.
        val httpClientBuilder = OkHttpClient.Builder()

        // Added before the external configuration, so it runs ahead of any interceptors added
        // there.
        httpClientBuilder.addInterceptor(ErrorInterceptor())

        // Configuración externa, si existe
        configureHttpClient(httpClientBuilder, context)

        // Si es necesario instalamos TLS en el dispositivo
        installSecurityProvider(context)

        return httpClientBuilder.build()
    }

    /**
     * Instala TLS en el dispositivo si es necesario
     */
    private fun installSecurityProvider(context: Context) {
        // Only KitKat and older devices get the Play Services provider update; newer devices keep
        // the system provider.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(context)
            } catch (exception: Exception) {
                // Failure is only logged, so the client is still built and requests go out with
                // the existing provider.
                Logger.report("OkHttpModule", exception)
            }
        }
    }
}
