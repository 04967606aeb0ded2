/*
 * Converts a list of VerifiedFoodScreen values to and from VerifiedFoodConfigProto. The proto's
 * list field is named verifiedBadgeScreens, and each screen in it is wrapped in a
 * VerifiedFoodScreenProto.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodScreenProto
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class VerifiedFoodConfig(
    val verifiedFoodScreens: List<VerifiedFoodScreen>,
) : ProtoEncodable<VerifiedFoodConfigProto> {
    override fun toProto(): VerifiedFoodConfigProto {
        return VerifiedFoodConfigProto(
            verifiedBadgeScreens = verifiedFoodScreens.map { VerifiedFoodScreenProto(value = it.toProto()) },
        )
    }

    companion object : ProtoDecodable<VerifiedFoodConfig, VerifiedFoodConfigProto> {
        override fun fromProto(proto: VerifiedFoodConfigProto): VerifiedFoodConfig {
            return VerifiedFoodConfig(
                verifiedFoodScreens = proto.verifiedBadgeScreens.map {
                    // Order and duplicates are kept. A null or unrecognized wrapped value decodes
                    // to UNKNOWN rather than being dropped, so the decoded list is always as long
                    // as the proto's list.
                    VerifiedFoodScreen.fromProto(it.value)
                },
            )
        }
    }
}
