/*
 * Gives an OkHttp client and an ApiRepository; ServiceLocator's httpClient getter reads this
 * client.
 */
package io.voodoo.ads.sdk.di

import io.voodoo.ads.sdk.domain.repository.ApiRepository
import okhttp3.OkHttpClient

/**
 * Componente de repositorios remotos.
 */
interface SdkComponent {
    val httpClient: OkHttpClient
    val repository: ApiRepository
}
