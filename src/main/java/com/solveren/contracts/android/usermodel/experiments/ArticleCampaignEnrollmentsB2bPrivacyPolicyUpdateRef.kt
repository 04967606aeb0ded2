/*
 * Acts as a property reference to b2bPrivacyPolicyUpdate on ArticleCampaignEnrollments, one of
 * several sibling references that each read a nullable ArticleCampaignEnrollment from the same
 * container.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentsB2bPrivacyPolicyUpdateRef : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments::class.java,"b2bPrivacyPolicyUpdate",
  """getB2bPrivacyPolicyUpdate()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}ArticleCampaignEnrollment;""",
  0) {
  /**
   * Because the cast comes first, a wrong receiver type throws.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments).b2bPrivacyPolicyUpdate

}
