package io.voodoo.ads.sdk.di

import android.content.Context
import io.voodoo.ads.sdk.data.repository.ApiRepositoryRemote
import io.voodoo.ads.sdk.domain.repository.ApiRepository
import okhttp3.OkHttpClient

/**
 * Implementación para componete de repositorios remotos.
 */
class SdkModule(context: Context) : SdkComponent, HttpClientConfigurer {
    /**
     * Both interface methods delegate here, so this module's own default implementation of
     * createHttpClient is never used.
     */
    private val configurator = DefaultHttpClientConfigurer()

    /**
     * Built on first access and then reused.
     */
    override val httpClient : OkHttpClient by lazy {
        createHttpClient(context)
    }

    val apiRepository : ApiRepositoryRemote by lazy {
        // Uses the default client, which reads ServiceLocator's httpClient, so that must be
        // available when the repository is first accessed.
        ApiRepositoryRemote()
    }

    override val repository: ApiRepository
        get() = this.apiRepository

    /**
     * Construye un cliente http con la configuración del sdk.
     *
     * @param context Instancia del contexto.
     * @return Cliente http con la nueva configuración aplicada.
     */
    override fun createHttpClient(context: Context): OkHttpClient {
        return configurator.createHttpClient(context)
    }

    /**
     * Añade configuración adicional al cliente http.
     *
     * @param okHttpClientBuilder Cliente para configurar
     */
    override fun configureHttpClient(okHttpClientBuilder: OkHttpClient.Builder, context: Context) {
        configurator.configureHttpClient(okHttpClientBuilder, context)
    }
}
