/*
 * Expresses whether the user needs a noomcoin boost as both a proto message and a sparse UserModel
 * patch, built from the one constructor flag.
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

public class NoomcoinBoostPatch(
  private val needsNoomcoinBoost: Boolean
) : PatchableBaselineTrait<NxMigrationProto.NoomcoinOnboarding> {

  /**
   * Passes null for the first two positional arguments and the flag as the third, whereas
   * NoomcoinOnboardingPatch builds the same message type with its flag in first position.
   */
  override fun toProto(): NxMigrationProto.NoomcoinOnboarding =
      NxMigrationProto.NoomcoinOnboarding(null, null, needsNoomcoinBoost)

  /**
   * Sets only needsNoomcoinBoost inside noomcoinOnboarding, leaving sibling fields at their
   * defaults.
   */
  override fun toUserModelPatch(): UserModel = UserModel(
      baselined = Baselined(
          features = Features(
              nx1Migration = NX1Migration(
                  onboarding = Onboarding(
                      noomcoinOnboarding = NoomcoinOnboarding(
                          needsNoomcoinBoost = needsNoomcoinBoost
                      )
                  )
              )
          )
      )
  )
}
