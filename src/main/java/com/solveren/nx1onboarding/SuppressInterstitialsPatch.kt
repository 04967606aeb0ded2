/*
 * Holds one flag that controls whether capability interstitials are suppressed during NX1
 * migration onboarding, and gives it back in two forms: a proto message and a UserModel patch.
 * Both outputs are built from the same constructor value, so they always agree.
 */
package com.solveren.nx1onboarding

import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.nx1.NX1Migration
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding

class SuppressInterstitialsPatch(
    private val shouldSuppress: Boolean
) : PatchableBaselineTrait<NxMigrationProto.OnboardingState> {

    /**
     * The proto field name differs from the user-model field, but both carry shouldSuppress
     * unchanged.
     */
    override fun toProto(): NxMigrationProto.OnboardingState = NxMigrationProto.OnboardingState(
        suppressCapabilityInterstitials = shouldSuppress
    )

    override fun toUserModelPatch(): UserModel = UserModel(
        baselined = Baselined(
            features = Features(
                nx1Migration = NX1Migration(
                    onboarding = Onboarding(shouldSuppressInterstitials = shouldSuppress)
                )
            )
        )
    )
}
