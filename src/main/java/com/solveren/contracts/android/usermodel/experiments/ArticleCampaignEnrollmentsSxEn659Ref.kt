/*
 * Acts as a property reference to sxEn659 on ArticleCampaignEnrollments; its descriptor string
 * names the getter and its ArticleCampaignEnrollment return type in JVM form.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentsSxEn659Ref : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments::class.java,"sxEn659",
  """getSxEn659()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}ArticleCampaignEnrollment;""",
  0) {
  /**
   * A null field value is passed through unchanged.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments).sxEn659

}
