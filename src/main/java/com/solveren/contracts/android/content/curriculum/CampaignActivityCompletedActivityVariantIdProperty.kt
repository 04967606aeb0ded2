/*
 * Singleton property reference that reads activityVariantId, a String per its signature, from
 * CampaignActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CampaignActivityCompletedActivityVariantIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.CampaignActivityCompletedMetadata::class.java,
    "activityVariantId",
    "getActivityVariantId()Ljava/lang/String;",
    0,
) {
  /**
   * Any receiver that is not the campaign metadata type, including null, makes the cast throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.CampaignActivityCompletedMetadata).activityVariantId
}
