/*
 * Saves two trackers with id 0, then checks that loadAll lists them by ascending expiration with
 * ids the store assigned, and that remove drops only the one passed.
 */
package io.voodoo.ads.sdk

import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.RequestType
import io.voodoo.ads.sdk.service.locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackerRepositoryTest {

    @Test
    fun trackersAreListedByExpirationAndRemoved() {
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        val tracker = ServiceLocator.instance().trackerComponent.tracker
        tracker.save(PendingTracker(0, "event=view", null, "View", 200, RequestType.GET))
        tracker.save(PendingTracker(0, null, "{\"event\":\"click\"}", "Click", 100, RequestType.POST))

        // Saved second, so it gets id 2, yet listed first since its expiration 100 is below the
        // GET tracker's 200.
        val post = PendingTracker(2, null, "{\"event\":\"click\"}", "Click", 100, RequestType.POST)
        val get = PendingTracker(1, "event=view", null, "View", 200, RequestType.GET)
        assertEquals(listOf(post, get), tracker.loadAll())

        tracker.remove(post)
        assertEquals(listOf(get), tracker.loadAll())
    }
}
