/*
 * Acts as a property reference to peak2022WeightScale on ArticleCampaignEnrollments, with the
 * declaring class, name and JVM getter descriptor handed to the Kotlin reflection base class.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentsPeak2022WeightScaleRef : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments::class.java,"peak2022WeightScale",
  """getPeak2022WeightScale()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}ArticleCampaignEnrollment;""",
  0) {
  /**
   * Returns the field as is, null included.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments).peak2022WeightScale

}
