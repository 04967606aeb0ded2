/*
 * Singleton property reference that reads the String campaignId from
 * CampaignActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CampaignActivityCompletedCampaignIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.CampaignActivityCompletedMetadata::class.java,
    "campaignId",
    "getCampaignId()Ljava/lang/String;",
    0,
) {
  /**
   * Because the cast runs first, null or another message type throws instead of yielding a value.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.CampaignActivityCompletedMetadata).campaignId
}
