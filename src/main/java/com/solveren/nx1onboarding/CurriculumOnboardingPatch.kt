/*
 * Expresses one curriculum onboarding enabled flag in two forms, a proto message and a sparse
 * UserModel patch, both built from the same constructor value so they always agree.
 */
package com.solveren.nx1onboarding

import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.nx1.CurriculumOnboarding
import com.solveren.usermodel.data.baseline.features.nx1.NX1Migration
import com.solveren.usermodel.data.baseline.features.nx1.Onboarding

public class CurriculumOnboardingPatch(private val isEnabled: Boolean) : PatchableBaselineTrait<NxMigrationProto.CurriculumOnboarding> {

  /**
   * The flag is passed positionally as the proto's first constructor argument.
   */
  override fun toProto(): NxMigrationProto.CurriculumOnboarding = NxMigrationProto.CurriculumOnboarding(
      isEnabled
  )

  /**
   * Only the nested path down to curriculumOnboarding is set, and every other UserModel field
   * falls back to its constructor default.
   */
  override fun toUserModelPatch(): UserModel = UserModel(
      baselined = Baselined(
          features = Features(
              nx1Migration = NX1Migration(
                  onboarding = Onboarding(
                      curriculumOnboarding = CurriculumOnboarding(
                          isEnabled = isEnabled
                      )
                  )
              )
          )
      )
  )
}
