/*
 * Acts as a property reference to the emplEx13 enrollment of an ArticleCampaignEnrollments; get
 * casts its receiver and returns that field, which may be null.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentsEmplEx13Ref : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments::class.java,"emplEx13",
  """getEmplEx13()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}ArticleCampaignEnrollment;""",
  0) {
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments).emplEx13

}
