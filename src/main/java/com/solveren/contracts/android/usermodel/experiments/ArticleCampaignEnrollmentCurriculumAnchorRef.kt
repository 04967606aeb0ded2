/*
 * Acts as a property reference to the curriculumAnchor of an ArticleCampaignEnrollment, handing
 * the class, property name and JVM getter descriptor to the Kotlin runtime base.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentCurriculumAnchorRef : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment::class.java,"curriculumAnchor",
  """getCurriculumAnchor()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}CurriculumAnchor;""",
  0) {
  /**
   * A receiver of any other type fails the cast and throws.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.CurriculumAnchor? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment).curriculumAnchor
}
