/*
 * Acts as a property reference to enrollmentTimestamp on ArticleCampaignEnrollment; get casts the
 * receiver and returns its nullable pbandk Timestamp.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object ArticleCampaignEnrollmentTimestampRef : PropertyReference1Impl(
  Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment::class.java,"enrollmentTimestamp",
  "getEnrollmentTimestamp()Lpbandk/wkt/Timestamp;", 0) {
  public override fun `get`(receiver: Any?): pbandk.wkt.Timestamp? =
      (receiver as Peak2022ArticleCampaignsProto.ArticleCampaignEnrollment).enrollmentTimestamp
}
