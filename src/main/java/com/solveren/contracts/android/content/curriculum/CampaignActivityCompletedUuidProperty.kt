/*
 * Singleton property reference registered under the property name completedUuid, reading that
 * String from CampaignActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CampaignActivityCompletedUuidProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.CampaignActivityCompletedMetadata::class.java,
    "completedUuid",
    "getCompletedUuid()Ljava/lang/String;",
    0,
) {
  /**
   * A null or differently typed receiver throws at the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.CampaignActivityCompletedMetadata).completedUuid
}
