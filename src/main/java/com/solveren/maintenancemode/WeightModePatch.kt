/*
 * Wraps a WeightMode so it can be sent as a baseline patch, either in proto form or as a partial
 * UserModel that carries only the weight-mode feature. The companion builders each fill in one
 * part of WeightMode: a mode switch, or the maintenance unlock.
 */
package com.solveren.maintenancemode

import com.solveren.contracts.android.usermodel.baselined.features.WeightModeProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.WeightMode

class WeightModePatch(
    private val weightMode: WeightMode,
) : PatchableBaselineTrait<WeightModeProto> {
    override fun toProto(): WeightModeProto {
        // Converts the wrapped value through the forward direction of WeightMode.protoIso.
        return WeightMode.protoIso.get(weightMode)
    }

    override fun toUserModelPatch(): UserModel {
        val baselinedFeaturesPatch = Features(weightMode = weightMode)
        // The weight mode is nested under baselined features, and null is passed for UserModel's
        // second parameter, so the patch holds nothing beyond the features.
        return UserModel(baselined = Baselined(features = baselinedFeaturesPatch), null)
    }

    companion object {
        fun fromModeSwitch(modeSwitch: WeightMode.ModeSwitch): WeightModePatch {
            // Other WeightMode fields keep their constructor defaults, so only the mode switch is
            // carried.
            return WeightModePatch(WeightMode(modeSwitch = modeSwitch))
        }

        /**
         * Sets only the maintenance entry of unlockedModes, leaving the current mode switch untouched
         * in the patch.
         */
        fun withUnlockedMaintenance(): WeightModePatch {
            return WeightModePatch(
                WeightMode(
                    unlockedModes =
                        WeightMode.ModeEligibility(
                            maintenance = true,
                        ),
                ),
            )
        }
    }
}
