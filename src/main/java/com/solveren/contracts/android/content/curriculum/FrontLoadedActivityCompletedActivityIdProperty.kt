/*
 * Singleton property reference that reads the String activityId of
 * FrontLoadedActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object FrontLoadedActivityCompletedActivityIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata::class.java,
    "activityId",
    "getActivityId()Ljava/lang/String;",
    0,
) {
  /**
   * A receiver of any other type, null included, fails at the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata).activityId
}
