package com.lorbebex.noom.shealth

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Samsung Health tasks tile as the platform calls it: with S Health not initialized (as on
 * this device) the tile manager cannot be made, and a later tile request is ignored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SamsungHealthTasksTileManagerTest {

    @Test
    fun aTileRequestAfterAFailedCreateIsIgnored() {
        val app = RuntimeEnvironment.getApplication()
        val tiles = SamsungHealthTasksTileManager()
        tiles.onCreate(app, "com.lorbebex.noom")

        tiles.onTileRequested(app, "com.lorbebex.noom", "some_tile")
    }
}
