package io.voodoo.ads.sdk.service.locator

import android.content.Context
import io.voodoo.ads.sdk.di.SdkComponent
import io.voodoo.ads.sdk.di.SdkModule
import io.voodoo.ads.sdk.di.TrackerComponent
import io.voodoo.ads.sdk.di.TrackerModule
import okhttp3.OkHttpClient

/**
 * Punto de acceso a los componentes del SDK; se arranca con [init].
 */
class ServiceLocator private constructor(context: Context) {

    val sdkComponent: SdkComponent = SdkModule(context)

    val trackerComponent: TrackerComponent = TrackerModule(context)

    /**
     * El cliente http del SDK.
     */
    val httpClient: OkHttpClient
        get() = sdkComponent.httpClient

    companion object {
        /**
         * Calling instance() before init throws UninitializedPropertyAccessException.
         */
        private lateinit var locator: ServiceLocator

        /**
         * Arranca el SDK creando sus componentes.
         */
        fun init(context: Context) {
            // Using the application context avoids holding an Activity. Each call replaces the
            // locator and all its components.
            locator = ServiceLocator(context.applicationContext)
        }

        /**
         * La instancia creada por [init].
         */
        fun instance() = locator
    }
}
