/*
 * Carries the mobile client and operating system details and maps them to and from MobileProto
 * field by field. Strings and ints pass through unchanged, while region settings and the operating
 * system go through their own converters, and null fields stay null. The two private operating
 * system mappers are inverses. An unrecognized proto value keeps its raw value inside
 * OperatingSystem.Unrecognized, so it survives a round trip.
 */
package com.solveren.usermodel.data.baseline.devices

import com.solveren.contracts.android.usermodel.baselined.devices.MobileProto
import com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

/**
 * Mobile device information
 *
 */
data class Mobile(
    val noomClientVersion: String? = null,
    val operatingSystem: OperatingSystem? = null,
    val noomClientVersionAsInt: Int? = null,
    val operatingSystemVersion: String? = null,
    val operatingSystemVersionAsInt: Int? = null,
    val regionSettings: RegionSettings? = null,
) : BaselineTrait<MobileProto>,
    ProtoEncodable<MobileProto> {

    override fun toProto() = MobileProto(
            regionSettings = regionSettings?.toProto() ,
            noomClientVersion = noomClientVersion,
            operatingSystem = operatingSystem?.toProto(),
            noomClientVersionAsInt = noomClientVersionAsInt,
            operatingSystemVersion = operatingSystemVersion,
            operatingSystemVersionAsInt = operatingSystemVersionAsInt,
    )

    companion object : ProtoDecodable<Mobile, MobileProto> {

        override fun fromProto(proto: MobileProto) =
            Mobile(
                noomClientVersion = proto.noomClientVersion,
                operatingSystem = proto.operatingSystem?.toDomain(),
                noomClientVersionAsInt = proto.noomClientVersionAsInt,
                operatingSystemVersion = proto.operatingSystemVersion,
                operatingSystemVersionAsInt = proto.operatingSystemVersionAsInt,
                regionSettings = proto.regionSettings?.let { RegionSettings.fromProto(it) },
            )
    }
}

/**
 * The when has no else branch, so it compiles only while these four cases cover every
 * OperatingSystemProto.Value.
 */
private fun OperatingSystemProto.Value.toDomain(): OperatingSystem = when (this) {
    OperatingSystemProto.Value.ANDROID -> OperatingSystem.Android
    OperatingSystemProto.Value.IOS -> OperatingSystem.IOS
    OperatingSystemProto.Value.UNKNOWN -> OperatingSystem.Unknown
    is OperatingSystemProto.Value.UNRECOGNIZED -> OperatingSystem.Unrecognized(value)
}

/**
 * Unrecognized writes back the number it was read with: a raw value of 7 read in comes out again
 * as UNRECOGNIZED(7).
 */
private fun OperatingSystem.toProto(): OperatingSystemProto.Value = when (this) {
    OperatingSystem.Android -> OperatingSystemProto.Value.ANDROID
    OperatingSystem.IOS -> OperatingSystemProto.Value.IOS
    OperatingSystem.Unknown -> OperatingSystemProto.Value.UNKNOWN
    is OperatingSystem.Unrecognized -> OperatingSystemProto.Value.UNRECOGNIZED(value)
}
