/*
 * Converts the tool onboarding flag to and from the ToolbeltOnboarding proto message, with toProto
 * and fromProto both going through the single protoIso in the companion.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

data class ToolOnboarding(
    val isEnabled: Boolean?
) {
    fun toProto(): NxMigrationProto.ToolbeltOnboarding = protoIso.get(this)

    companion object {
        fun fromProto(proto: NxMigrationProto.ToolbeltOnboarding) = protoIso.reverseGet(proto)

        // The flag is copied as is, so null, true and false all survive a round trip.
        val protoIso = PIso<ToolOnboarding, ToolOnboarding, NxMigrationProto.ToolbeltOnboarding, NxMigrationProto.ToolbeltOnboarding>(
            { domain -> NxMigrationProto.ToolbeltOnboarding(enabled = domain.isEnabled) },
            { proto ->
                ToolOnboarding(
                    isEnabled = proto.enabled
                )
            }
        )
    }
}
