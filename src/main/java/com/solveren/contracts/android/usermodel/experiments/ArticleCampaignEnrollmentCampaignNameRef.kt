/*
 * Acts as a property reference to campaignName on ArticleCampaignEnrollment, carrying its
 * declaring class, name and JVM getter signature for reflection.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentCampaignNameRef : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment::class.java,"campaignName",
  "getCampaignName()Ljava/lang/String;", 0
) {
  public override fun `get`(receiver: Any?): String? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment).campaignName
}
