/*
 * Runs the SDK end to end against the server named by the system property server, which must end
 * in a slash: it fetches an ad for the placement property, syncs, stores a GET and a POST tracker
 * for that ad, then sends and removes each stored tracker and prints how many remain.
 */
package io.voodoo.ads.sdk

import io.voodoo.ads.sdk.data.network.builder.UrlRequestAdParametersBuilder
import io.voodoo.ads.sdk.data.network.builder.UrlSyncParametersBuilder
import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.RequestType
import io.voodoo.ads.sdk.service.locator.ServiceLocator
import io.voodoo.ads.sdk.service.settings.SdkSettings
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Ejemplo de uso del SDK sobre Robolectric; ver README.
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample {

    @Test
    fun run() {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        SdkSettings.get().serverUrl = System.getProperty("server")
        val repository = ServiceLocator.instance().sdkComponent.repository
        val tracker = ServiceLocator.instance().trackerComponent.tracker

        val ad = repository.createAdRequest(UrlRequestAdParametersBuilder(System.getProperty("placement"))).execute()
        println("Ad: $ad")
        println("Sync: " + repository.createSyncRequest(UrlSyncParametersBuilder("example")).execute())

        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day; it fits in Int and becomes Long when
        // added to currentTimeMillis.
        val expiration = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        val postData = JSONObject().put("event", "click").put("ad", ad.id).toString()
        tracker.save(PendingTracker(0, "event=impression&ad=${ad.id}", null, "Impression", expiration, RequestType.GET))
        tracker.save(PendingTracker(0, null, postData, "Click", expiration, RequestType.POST))

        for (pendingTracker in tracker.loadAll()) {
            repository.createPendingTrackerRequest(pendingTracker).execute()
            // Removed only after execute returns, so a tracker whose send throws stays stored.
            tracker.remove(pendingTracker)
            println("Sent: $pendingTracker")
        }
        println("Pending trackers: " + tracker.loadAll().size)
    }
}
