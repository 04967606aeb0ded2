/*
 * Singleton property reference that reads activityVariantId, typed String by its signature, from
 * FrontLoadedActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object FrontLoadedActivityCompletedActivityVariantIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata::class.java,
    "activityVariantId",
    "getActivityVariantId()Ljava/lang/String;",
    0,
) {
  /**
   * Because it casts to the front-loaded type first, other metadata types throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata).activityVariantId
}
