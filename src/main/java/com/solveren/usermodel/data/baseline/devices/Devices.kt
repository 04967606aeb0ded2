/*
 * Wraps optional mobile device details and converts them to and from DevicesProto, leaving the
 * nested work to Mobile. An absent mobile entry stays null in both directions.
 */
package com.solveren.usermodel.data.baseline.devices

import com.solveren.contracts.android.usermodel.baselined.devices.DevicesProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

/**
 * Devices information
 *
 */
data class Devices(
    val mobile: Mobile? = null
) : BaselineTrait<DevicesProto>,
    ProtoEncodable<DevicesProto> {

    override fun toProto() = DevicesProto(mobile = mobile?.toProto())

    companion object : ProtoDecodable<Devices, DevicesProto> {
        override fun fromProto(proto: DevicesProto) =
            Devices(mobile = proto.mobile?.let { Mobile.fromProto(it) })
    }
}
