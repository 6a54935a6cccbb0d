/*
 * Checks how failures surface: an error status as HttpException with its code and URL, a closed
 * server as NetworkException, and a silent server as a timeout whose type differs between the
 * SDK's repository call and a bare client with ErrorInterceptor.
 */
package io.voodoo.ads.sdk

import io.voodoo.ads.sdk.data.network.builder.UrlRequestAdParametersBuilder
import io.voodoo.ads.sdk.domain.exception.HttpException
import io.voodoo.ads.sdk.domain.exception.NetworkException
import io.voodoo.ads.sdk.domain.exception.TimeoutException
import io.voodoo.ads.sdk.network.interceptor.ErrorInterceptor
import io.voodoo.ads.sdk.service.settings.SdkSettings
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ErrorMappingTest : MockServerTest() {

    private fun requestAd() = repository.createAdRequest(UrlRequestAdParametersBuilder("p1")).execute()

    @Test
    fun errorStatusReachesCallerAsHttpException() {
        server.enqueue(MockResponse().setResponseCode(500))
        // assertThrows returns the exception, so its HttpError can be read; the URL is the full
        // one requested, query included.
        val error = assertThrows(HttpException::class.java) { requestAd() }.error
        assertEquals(500, error.code)
        assertEquals(server.url("/ad?placement=p1").toString(), error.url)
    }

    @Test
    fun unreachableServerGivesNetworkException() {
        server.shutdown()
        assertThrows(NetworkException::class.java) { requestAd() }
    }

    @Test
    fun repositoryCallFailsAfterRequestsTimeout() {
        // Changed after setUp built the ServiceLocator, yet expected to bound the call; the
        // failure is an InterruptedIOException whose message is "timeout", not TimeoutException,
        // and tearDown restores 5000.
        SdkSettings.get().requestsTimeout = 300
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        assertEquals("timeout", assertThrows(InterruptedIOException::class.java) { requestAd() }.message)
    }

    @Test
    fun readTimeoutGivesTimeoutException() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        // Only ErrorInterceptor and a 300 ms read timeout, so here a read that gets no response
        // must come out as TimeoutException.
        val client = OkHttpClient.Builder().addInterceptor(ErrorInterceptor())
            .readTimeout(300, TimeUnit.MILLISECONDS).build()
        val request = Request.Builder().url(server.url("/ad")).build()
        assertThrows(TimeoutException::class.java) { client.newCall(request).execute() }
    }
}
