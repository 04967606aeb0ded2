/*
 * Turns one enabled flag for NX1 migration tool onboarding into the two forms that
 * PatchableBaselineTrait asks for: a ToolbeltOnboarding proto and a UserModel patch. Both are
 * rebuilt from the constructor value on each call.
 */
package com.solveren.nx1onboarding

import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.nx1.NX1Migration
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding
import com.solveren.usermodel.data.baseline.features.nx1.ToolOnboarding

class ToolOnboardingPatch(private val isEnabled: Boolean) :
    PatchableBaselineTrait<NxMigrationProto.ToolbeltOnboarding> {

    override fun toProto(): NxMigrationProto.ToolbeltOnboarding {
        // The flag is passed by position, so this relies on isEnabled being the message's first
        // constructor parameter.
        return NxMigrationProto.ToolbeltOnboarding(isEnabled)
    }

    override fun toUserModelPatch(): UserModel {
        // Only toolOnboarding is set, and every other field keeps its default, so the patch
        // changes nothing else.
        return UserModel(
            baselined = Baselined(
                features = Features(
                    nx1Migration = NX1Migration(
                        onboarding = Onboarding(
                            toolOnboarding = ToolOnboarding(
                                isEnabled = isEnabled
                            )
                        )
                    )
                )
            )
        )
    }
}
