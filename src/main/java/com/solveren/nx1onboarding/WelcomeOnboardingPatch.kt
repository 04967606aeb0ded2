/*
 * Turns one enabled flag for the NX1 migration welcome interstitial into a
 * WelcomeInterstitialOnboarding proto and a UserModel patch. Nothing is cached, and each call
 * builds a new object.
 */
package com.solveren.nx1onboarding

import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.nx1.NX1Migration
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding
import com.solveren.usermodel.data.baseline.features.nx1.WelcomeInterstitialOnboarding

class WelcomeOnboardingPatch(private val isEnabled: Boolean) :
    PatchableBaselineTrait<NxMigrationProto.WelcomeInterstitialOnboarding> {

    override fun toProto(): NxMigrationProto.WelcomeInterstitialOnboarding {
        // The flag is passed by position, so this relies on isEnabled being the message's first
        // constructor parameter.
        return NxMigrationProto.WelcomeInterstitialOnboarding(isEnabled)
    }

    override fun toUserModelPatch(): UserModel {
        // Builds a sparse patch: only welcomeInterstitialOnboarding is set, and every other field
        // keeps its default.
        return UserModel(
            baselined = Baselined(
                features = Features(
                    nx1Migration = NX1Migration(
                        onboarding = Onboarding(
                            welcomeInterstitialOnboarding = WelcomeInterstitialOnboarding(isEnabled)
                        )
                    )
                )
            )
        )
    }
}
