/*
 * Acts as a property reference to peak2022Summit on ArticleCampaignEnrollments, reading a nullable
 * ArticleCampaignEnrollment.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentsPeak2022SummitRef : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments::class.java,"peak2022Summit",
  """getPeak2022Summit()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}ArticleCampaignEnrollment;""",
  0) {
  /**
   * The unchecked cast throws for a receiver of another type rather than returning null.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments).peak2022Summit

}
