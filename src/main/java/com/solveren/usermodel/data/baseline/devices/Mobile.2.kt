package com.solveren.usermodel.data.baseline.devices

import com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto

/**
 * Unrecognized keeps the raw wire number, so decoding then re-encoding an unknown value returns
 * the same number.
 */
private fun OperatingSystemProto.Value.toDomain(): OperatingSystem = when (this) {
    OperatingSystemProto.Value.ANDROID -> OperatingSystem.Android
    OperatingSystemProto.Value.IOS -> OperatingSystem.IOS
    OperatingSystemProto.Value.UNKNOWN -> OperatingSystem.Unknown
    is OperatingSystemProto.Value.UNRECOGNIZED -> OperatingSystem.Unrecognized(value)
}

private fun OperatingSystem.toProto(): OperatingSystemProto.Value = when (this) {
    OperatingSystem.Android -> OperatingSystemProto.Value.ANDROID
    OperatingSystem.IOS -> OperatingSystemProto.Value.IOS
    OperatingSystem.Unknown -> OperatingSystemProto.Value.UNKNOWN
    is OperatingSystem.Unrecognized -> OperatingSystemProto.Value.UNRECOGNIZED(value)
}
