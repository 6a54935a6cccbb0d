/*
 * Gives each test a started server, a ServiceLocator built on the Robolectric application and
 * serverUrl at the server root, which ends in a slash as the URL builders need.
 */
package io.voodoo.ads.sdk

import io.voodoo.ads.sdk.domain.repository.ApiRepository
import io.voodoo.ads.sdk.service.locator.ServiceLocator
import io.voodoo.ads.sdk.service.settings.SdkSettings
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * Arranca el SDK contra un MockWebServer.
 */
abstract class MockServerTest {

    protected val server = MockWebServer()

    protected val repository: ApiRepository
        get() = ServiceLocator.instance().sdkComponent.repository

    @Before
    fun setUp() {
        server.start()
        ServiceLocator.init(RuntimeEnvironment.getApplication())
        SdkSettings.get().serverUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        // SdkSettings is one shared instance, so a changed timeout would leak into later tests.
        SdkSettings.get().requestsTimeout = 5000
        server.shutdown()
    }
}
