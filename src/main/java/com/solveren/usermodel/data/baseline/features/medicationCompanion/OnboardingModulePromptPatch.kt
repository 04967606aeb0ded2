/*
 * Builds a patch that records only whether the module switch prompt was viewed, mirroring the
 * introduction patch. The user model patch sets isModuleSwitchPromptViewed alone, leaving the
 * introduction flag null. The proto sets moduleSwitchPromptViewed alone, so neither form carries
 * the introduction flag.
 */
package com.solveren.usermodel.data.baseline.features.medicationCompanion

import com.solveren.contracts.android.usermodel.baselined.features.OnboardingProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features

class OnboardingModulePromptPatch(
    private val isViewed: Boolean,
) : PatchableBaselineTrait<OnboardingProto> {

    override fun toUserModelPatch(): UserModel =
        UserModel(
            baselined = Baselined(
                features = Features(
                    medicationCompanion = MedicationCompanion(
                        onboarding = OnboardingState(
                            isModuleSwitchPromptViewed = isViewed,
                        ),
                    ),
                ),
            ),
        )

    override fun toProto(): OnboardingProto =
        OnboardingProto(
            moduleSwitchPromptViewed = isViewed,
        )
}
