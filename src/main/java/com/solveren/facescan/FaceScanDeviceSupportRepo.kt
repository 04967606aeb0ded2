/*
 * Decides whether face scan may run on this device. An enabled flag forces support on; otherwise
 * the device's media performance class decides.
 */
package com.solveren.facescan

import androidx.core.performance.DevicePerformance
import com.solveren.parameters.Parameters
import javax.inject.Inject

class FaceScanDeviceSupportRepo @Inject constructor(
    private val performance: DevicePerformance,
    private val parameters: Parameters,
) {
    fun isSupported(): Boolean {
        return if (parameters.faceScanForceDeviceSupported) {
            true
        } else {
            performance.isFaceScanSupported()
        }
    }
}
