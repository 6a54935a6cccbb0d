/*
 * Checks each ApiRepository request against MockWebServer, both the model parsed from the canned
 * JSON and the exact request line, path or body the server received. MockServerTest points
 * serverUrl at the server, so each test enqueues responses before calling and then reads requests
 * back with takeRequest in arrival order.
 */
package io.voodoo.ads.sdk

import io.voodoo.ads.sdk.data.network.builder.UrlRequestAdParametersBuilder
import io.voodoo.ads.sdk.data.network.builder.UrlSyncParametersBuilder
import io.voodoo.ads.sdk.domain.model.AdRequest
import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.RequestType
import io.voodoo.ads.sdk.domain.model.SyncResponse
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest : MockServerTest() {

    @Test
    fun adRequestReturnsTheServedAd() {
        server.enqueue(MockResponse().setBody("{\"id\": \"ad-1\", \"html\": \"<p>ad</p>\"}"))
        val ad = repository.createAdRequest(UrlRequestAdParametersBuilder("home page")).execute()
        assertEquals(AdRequest("ad-1", "<p>ad</p>"), ad)
        // OkHttp percent-encodes the query value, so the placement "home page" arrives as
        // home%20page.
        assertEquals("GET /ad?placement=home%20page HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun syncReturnsTheRequestsTimeout() {
        server.enqueue(MockResponse().setBody("{\"requestsTimeout\": 3000}"))
        val sync = repository.createSyncRequest(UrlSyncParametersBuilder("app-1")).execute()
        assertEquals(SyncResponse(3000), sync)
        assertEquals("/sync?app=app-1", server.takeRequest().path)
    }

    @Test
    fun trackersAreSentWithTheirRequestType() {
        server.enqueue(MockResponse())
        // One response per tracker call below, consumed in order.
        server.enqueue(MockResponse())
        // getData is appended unencoded after a question mark, so "event=view" becomes the whole
        // query of /tracker.
        repository.createPendingTrackerRequest(PendingTracker(1, "event=view", null, "View", 0, RequestType.GET)).execute()
        repository.createPendingTrackerRequest(PendingTracker(2, null, "{\"event\":\"click\"}", "Click", 0, RequestType.POST)).execute()

        assertEquals("GET /tracker?event=view HTTP/1.1", server.takeRequest().requestLine)
        val post = server.takeRequest()
        assertEquals("POST /tracker HTTP/1.1", post.requestLine)
        assertEquals("{\"event\":\"click\"}", post.body.readUtf8())
    }
}
