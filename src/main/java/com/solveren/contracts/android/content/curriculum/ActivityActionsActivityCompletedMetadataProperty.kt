/*
 * Wraps ActivityActionsMetadataProto's activityCompletedMetadata getter as a singleton property
 * reference that takes one receiver.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityActionsActivityCompletedMetadataProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto::class.java,
    "activityCompletedMetadata",
    """getActivityCompletedMetadata()Lcom/solveren/contracts/android/content/curriculum/ActivityActionsMetadataProto${'$'}ProgramActivityCompletedMetadata;""",
    0,
) {
  /**
   * The cast makes a null receiver, or one of another type, throw instead of returning a value.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto).activityCompletedMetadata
}
