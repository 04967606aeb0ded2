/*
 * Maps region settings, a country and a language, to and from their protobuf message field by
 * field, with both values nullable.
 */
package com.solveren.usermodel.data.baseline.devices

import com.solveren.contracts.android.usermodel.baselined.devices.MobileProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

private typealias RegionSettingsProto = MobileProto.RegionSettings

data class RegionSettings(
    val country: String? = null,
    val language: String? = null,
) : BaselineTrait<RegionSettingsProto>,
    ProtoEncodable<RegionSettingsProto> {
    companion object : ProtoDecodable<RegionSettings, RegionSettingsProto> {
        /**
         * Decoding does no validation; each field is copied straight across.
         */
        override fun fromProto(proto: RegionSettingsProto): RegionSettings =
            RegionSettings(
                country = proto.country,
                language = proto.language
            )
    }

    override fun toProto(): RegionSettingsProto = RegionSettingsProto(
        country = country,
        language = language
    )
}
