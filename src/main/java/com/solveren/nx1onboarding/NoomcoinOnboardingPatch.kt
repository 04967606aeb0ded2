/*
 * Expresses the noomcoin onboarding enabled flag as both a proto message and a sparse UserModel
 * patch, built from the same constructor flag.
 */
package com.solveren.nx1onboarding

import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.nx1.NX1Migration
import com.solveren.usermodel.data.baseline.features.nx1.NoomcoinOnboarding
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding

public class NoomcoinOnboardingPatch(private val isEnabled: Boolean) : PatchableBaselineTrait<NxMigrationProto.NoomcoinOnboarding> {

  /**
   * The flag goes in the first positional argument, whereas NoomcoinBoostPatch puts its own flag
   * third in the same message type.
   */
  override fun toProto(): NxMigrationProto.NoomcoinOnboarding = NxMigrationProto.NoomcoinOnboarding(
      isEnabled
  )

  /**
   * Sets only isEnabled inside noomcoinOnboarding, so sibling fields such as needsNoomcoinBoost
   * keep their defaults in this patch.
   */
  override fun toUserModelPatch(): UserModel = UserModel(
      baselined = Baselined(
          features = Features(
              nx1Migration = NX1Migration(
                  onboarding = Onboarding(
                      noomcoinOnboarding = NoomcoinOnboarding(
                          isEnabled = isEnabled
                      )
                  )
              )
          )
      )
  )
}
