/*
 * Singleton property reference that reads the String activityId of a
 * CampaignActivityCompletedMetadata message.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CampaignActivityCompletedActivityIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.CampaignActivityCompletedMetadata::class.java,
    "activityId",
    "getActivityId()Ljava/lang/String;",
    0,
) {
  /**
   * The receiver must be that nested message type, or the cast throws.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.CampaignActivityCompletedMetadata).activityId
}
