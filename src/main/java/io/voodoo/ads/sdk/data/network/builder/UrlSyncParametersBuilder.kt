/*
 * Turns an app id into the sync URL, reading serverUrl from SdkSettings at each build, so the app
 * must set it first.
 */
package io.voodoo.ads.sdk.data.network.builder

import io.voodoo.ads.sdk.service.settings.SdkSettings
import okhttp3.HttpUrl

/**
 * Construye la URL de sincronización: `{serverUrl}sync?app=…`.
 */
class UrlSyncParametersBuilder(private val appId: String) {

    fun build(): HttpUrl = HttpUrl.get(SdkSettings.get().serverUrl + "sync").newBuilder()
        .addQueryParameter("app", appId).build()
}
