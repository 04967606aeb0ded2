/*
 * Pairs a macro with whether it is tracked and when tracking was last enabled, and converts this
 * to MacroTrackerProto and back. Decoding logs and returns null instead of throwing when the
 * timestamp is absent.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.contracts.android.food.MacroTrackerProto
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.util.toProto
import java.time.Instant

/**
 * @param macro The name for the type of macro
 * @param enabled Whether it is currently being tracked
 * @param lastEnabled When tracking was last enabled
 */
data class MacroTracker(
    val macro: Macro,
    val enabled: Boolean,
    val lastEnabled: Instant
) : ProtoEncodable<MacroTrackerProto> {

    override fun toProto() = MacroTrackerProto(
        lastEnabledTime = lastEnabled.toProto(),
        name = macro.toProto(),
        enabled = enabled
    )

    companion object : ProtoDecodable<MacroTracker?, MacroTrackerProto> {

        override fun fromProto(proto: MacroTrackerProto): MacroTracker? {
            return NoomLogger.runCatching {
                MacroTracker(
                    macro = Macro.fromProto(proto.name),
                    enabled = proto.enabled ?: false,
                    lastEnabled = proto.lastEnabledTime?.let { Instant.ofEpochSecond(it.seconds) }
                        ?: error("[MacroTracker] Missing timestamp for lastActiveTimestamp")
                )
            }
                .onFailure { NoomLogger.log(it) }
                .getOrNull()
        }
    }
}
