/*
 * Models the Body Scan onboarding steps as a sealed hierarchy keyed by a string name, so a step
 * can be saved by name and rebuilt with create. Steps that carry parameters keep their name in a
 * companion constant, which create matches without needing an instance.
 */
package com.solveren.bodyscan.data

import com.solveren.contracts.graphql.android.schema.type.Policy

/**
 * Steps of the Body Scan onboarding front.
 */
sealed class BodyScanOnboardingSteps constructor(val name: String) {

  data object Intro : BodyScanOnboardingSteps("Intro")

  data class Terms(val policy: PrivacyPolicy = Policy.NOOM_B2C_PP.toPrivacyPolicy()!!) : BodyScanOnboardingSteps(NAME) {
    companion object {
      const val NAME = "Terms"
    }
  }

  /**
   * The name differs from the object, so create("UserInfo") returns UpdateAge.
   */
  data object UpdateAge : BodyScanOnboardingSteps("UserInfo")

  data object SexInfo : BodyScanOnboardingSteps("SexInfo")

  data class UpdateWeight(val isCurrentWeightRequired: Boolean = true, val isGoalWeightRequired: Boolean = false) : BodyScanOnboardingSteps(NAME) {
    companion object {
      const val NAME = "Weight"
    }
  }

  data object Mode : BodyScanOnboardingSteps("Mode")
  data object Guidance : BodyScanOnboardingSteps("Guidance")
  data object Prism : BodyScanOnboardingSteps("Prism")
  data object AccuracyReview : BodyScanOnboardingSteps("AccuracyReview")

  companion object {
    fun create(name: String): BodyScanOnboardingSteps? = when (name) {
      Intro.name -> Intro
      Terms.NAME -> Terms()
      UpdateAge.name -> UpdateAge
      SexInfo.name -> SexInfo
      Guidance.name -> Guidance
      Prism.name -> Prism
      // Rebuilding from a name requires both weights, unlike the default UpdateWeight(), which
      // requires only current weight.
      UpdateWeight.NAME -> UpdateWeight(true, true)
      Mode.name -> Mode
      AccuracyReview.name -> AccuracyReview
      else -> null
    }

    /**
     * AccuracyReview is accepted by create but is not part of this ordered list.
     */
    val all = listOf (
      Intro,
      Terms(),
      UpdateWeight(),
      UpdateAge,
      SexInfo,
      Mode,
      Guidance,
      Prism,
    )
  }
}
