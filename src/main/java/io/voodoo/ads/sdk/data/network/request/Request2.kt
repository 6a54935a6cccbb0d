package io.voodoo.ads.sdk.data.network.request

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Petición construida de antemano que se envía al ejecutarse.
 */
interface Request2<T> {

    /**
     * Envía la petición y devuelve su resultado.
     *
     * @throws java.io.IOException El error de la petición, tal como lo mapea ErrorInterceptor.
     */
    fun execute(): T
}

/**
 * GET de [url] cuya respuesta es un objeto JSON.
 */
internal fun OkHttpClient.getJson(url: HttpUrl) =
    JSONObject(newCall(Request.Builder().url(url).build()).execute().body()!!.string())
