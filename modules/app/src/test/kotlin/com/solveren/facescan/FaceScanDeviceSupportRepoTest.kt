package com.solveren.facescan

import androidx.core.performance.DevicePerformance
import com.solveren.parameters.ParametersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Whether the face scan is offered (the buyflow's is_future_me_supported): while the forcing flag
 * is off, the device's media performance class decides.
 */
class FaceScanDeviceSupportRepoTest {
    private val scope = CoroutineScope(Dispatchers.Default)
    private val parameters = ParametersManager(emptyList(), flowOf(null), scope)

    @After
    fun tearDown() = scope.cancel()

    private fun supported(mediaPerformanceClass: Int) =
        FaceScanDeviceSupportRepo(
            object : DevicePerformance { override val mediaPerformanceClass = mediaPerformanceClass }, parameters,
        ).isSupported()

    @Test
    fun aDeviceBelowMediaPerformanceClass31IsUnsupported() {
        assertEquals(false, supported(30))
        assertEquals(true, supported(31))
    }
}
