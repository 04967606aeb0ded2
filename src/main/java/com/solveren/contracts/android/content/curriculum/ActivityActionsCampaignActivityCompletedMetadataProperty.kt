/*
 * Wraps ActivityActionsMetadataProto's campaignActivityCompletedMetadata getter as a singleton
 * property reference that takes one receiver; the signature string gives the getter's JVM name and
 * its nested return type.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityActionsCampaignActivityCompletedMetadataProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto::class.java,
    "campaignActivityCompletedMetadata",
    """getCampaignActivityCompletedMetadata()Lcom/solveren/contracts/android/content/curriculum/ActivityActionsMetadataProto${'$'}CampaignActivityCompletedMetadata;""",
    0,
) {
  /**
   * Throws on a null or wrongly typed receiver.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto).campaignActivityCompletedMetadata
}
