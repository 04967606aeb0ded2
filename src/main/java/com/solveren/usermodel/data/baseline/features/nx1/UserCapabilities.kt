/*
 * Holds the user's capability flags, converts them to and from UserCapabilitiesProto through
 * protoIso, and builds a UserModel patch that carries only these flags. The domain names differ
 * from the proto names, so the mapping pairs each one explicitly, for example canEditToolPins with
 * canConfigureDailyTrackers.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.UserCapabilitiesProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features

data class UserCapabilities(
    val canEditToolPins: Boolean?,
    val canEditNoomcoinPins: Boolean?,
    val canChooseModules: Boolean?,
    val canUseTreatDays: Boolean?
) : PatchableBaselineTrait<UserCapabilitiesProto> {
    override fun toProto(): UserCapabilitiesProto = protoIso.get(this)
    /**
     * The patch sets only userCapabilities under baselined features. Every other field
     * keeps its constructor default.
     */
    override fun toUserModelPatch() = UserModel(
        baselined = Baselined(
            features = Features(
                userCapabilities = this
            )
        )
    )

    companion object {
        // The call reads protoIso only when it runs, after the companion has finished
        // initializing, so declaring this function above protoIso does not read an uninitialized
        // value.
        fun fromProto(proto: UserCapabilitiesProto) = protoIso.reverseGet(proto)

        // The domain side keeps no unknown fields and writes them as an empty map, so a proto read
        // by fromProto and written back with toProto loses any unknown fields it carried.
        val protoIso =
            PIso<UserCapabilities, UserCapabilities, UserCapabilitiesProto, UserCapabilitiesProto>(
                { domain ->
                    UserCapabilitiesProto(
                        canConfigureDailyTrackers = domain.canEditToolPins,
                        canConfigureNoomcoinRequirements = domain.canEditNoomcoinPins,
                        canSelectModules = domain.canChooseModules,
                        canUseTreatDays = domain.canUseTreatDays,
                        unknownFields = emptyMap()
                    )
                },
                { proto ->
                    UserCapabilities(
                        canEditToolPins = proto.canConfigureDailyTrackers,
                        canEditNoomcoinPins = proto.canConfigureNoomcoinRequirements,
                        canChooseModules = proto.canSelectModules,
                        canUseTreatDays = proto.canUseTreatDays
                    )
                }
            )
    }
}
