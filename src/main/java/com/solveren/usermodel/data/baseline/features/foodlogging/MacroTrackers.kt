/*
 * Holds optional protein, carb and fat trackers and converts them to and from MacroTrackersProto.
 * Each tracker is handed to MacroTracker's own toProto or fromProto. Encoding keeps an absent
 * tracker as a null field.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.contracts.android.food.MacroTrackersProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class MacroTrackers(
    val proteinTracker: MacroTracker?,
    val carbTracker: MacroTracker?,
    val fatTracker: MacroTracker?,
) : ProtoEncodable<MacroTrackersProto> {

    override fun toProto() = MacroTrackersProto(
        proteinTracker = proteinTracker?.toProto(),
        carbTracker = carbTracker?.toProto(),
        fatTracker = fatTracker?.toProto(),
    )

    companion object : ProtoDecodable<MacroTrackers?, MacroTrackersProto> {
        override fun fromProto(proto: MacroTrackersProto): MacroTrackers? {
            // A tracker field missing from the proto stays null without failing. Any exception
            // thrown while decoding one tracker is logged and makes the whole result null, which
            // discards the other two trackers as well.
            return runCatching {
                MacroTrackers(
                    proteinTracker = proto.proteinTracker?.let(MacroTracker.Companion::fromProto),
                    carbTracker = proto.carbTracker?.let(MacroTracker.Companion::fromProto),
                    fatTracker = proto.fatTracker?.let(MacroTracker.Companion::fromProto),
                )
            }.onFailure { NoomLogger.log(it) }.getOrNull()
        }
    }
}
