/*
 * Supplies both checks that FaceScanDeviceSupportRepo combines: a feature flag read through a
 * delegated property on Parameters, and a minimum media performance class.
 */
@file:JvmName("FaceScanDeviceSupportRepoKt")

package com.solveren.facescan

import androidx.core.performance.DevicePerformance
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

internal val Parameters.faceScanForceDeviceSupported: Boolean by featureFlag(
    FeatureFlagKeyProto.Value.FACE_SCAN_FORCE_DEVICE_SUPPORTED,
)

// Requires media performance class 31 or higher.
internal fun DevicePerformance.isFaceScanSupported() = mediaPerformanceClass >= 31
