/*
 * Holds the food logging feature's macro trackers and color system and encodes them into
 * FoodLoggingProto. Decoding builds each part through its own decoder and returns null, after
 * logging, when anything throws.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.contracts.android.food.MacroTrackersProto
import com.solveren.contracts.android.usermodel.baselined.features.FoodLoggingProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class FoodLogging(
    val macroTrackers: MacroTrackers?,
    val foodColorSystem: FoodColorSystem?
) : ProtoEncodable<FoodLoggingProto> {

    override fun toProto() = FoodLoggingProto(
        macroTrackers = macroTrackers?.toProto(),
        foodColorSystem = foodColorSystem?.toProto()
    )

    companion object : ProtoDecodable<FoodLogging?, FoodLoggingProto> {

        override fun fromProto(proto: FoodLoggingProto): FoodLogging? {
            // An exception from either nested decoder is logged and turns the whole object into
            // null, so callers must handle an absent FoodLogging instead of a partial one.
            return NoomLogger.runCatching {
                FoodLogging(
                    macroTrackers = proto.macroTrackers?.let { MacroTrackers.fromProto(it) },
                    foodColorSystem = FoodColorSystem.fromProto(proto.foodColorSystem)
                )
            }
                .onFailure { NoomLogger.log(it) }
                .getOrNull()
        }
    }
}
