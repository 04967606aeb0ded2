/*
 * Acts as a property reference to articleCampaignEnrollments on the top-level
 * Peak2022ArticleCampaignsProto, the container that the ArticleCampaignEnrollments references read
 * from.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object Peak2022ArticleCampaignsProtoArticleCampaignEnrollmentsRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto::class.java,"articleCampaignEnrollments",
    """getArticleCampaignEnrollments()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}ArticleCampaignEnrollments;""",
    0) {
  /**
   * Returns the nested message or null as stored.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments? =
      (receiver as
      Peak2022ArticleCampaignsProto).articleCampaignEnrollments
}
