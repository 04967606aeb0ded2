/*
 * Singleton property reference that reads the String activityId of
 * DayOfProgramActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayOfProgramActivityCompletedActivityIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata::class.java,
    "activityId",
    "getActivityId()Ljava/lang/String;",
    0,
) {
  /**
   * Unlike the campaign and front-loaded activityId references, this cast accepts only the
   * day-of-program message.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata).activityId
}
