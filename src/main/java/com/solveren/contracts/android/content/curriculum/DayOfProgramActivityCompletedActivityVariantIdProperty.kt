/*
 * Singleton property reference that reads activityVariantId, a String per its signature, from
 * DayOfProgramActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayOfProgramActivityCompletedActivityVariantIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata::class.java,
    "activityVariantId",
    "getActivityVariantId()Ljava/lang/String;",
    0,
) {
  /**
   * The cast runs before the read, so a receiver of any other type, or null, throws.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata).activityVariantId
}
