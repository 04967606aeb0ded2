/*
 * Singleton property reference that reads the String programUuid from
 * CampaignActivityCompletedMetadata; references with the same property name exist for the other
 * completed-metadata types.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CampaignActivityCompletedProgramUuidProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.CampaignActivityCompletedMetadata::class.java,
    "programUuid",
    "getProgramUuid()Ljava/lang/String;",
    0,
) {
  /**
   * Only a campaign metadata receiver passes the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.CampaignActivityCompletedMetadata).programUuid
}
