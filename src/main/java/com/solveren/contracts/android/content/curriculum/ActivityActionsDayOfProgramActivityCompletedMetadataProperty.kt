/*
 * Singleton property reference that reads dayOfProgramActivityCompletedMetadata from an
 * ActivityActionsMetadataProto; the name and signature passed to the base class describe the
 * getter for reflection.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityActionsDayOfProgramActivityCompletedMetadataProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto::class.java,
    "dayOfProgramActivityCompletedMetadata",
    """getDayOfProgramActivityCompletedMetadata()Lcom/solveren/contracts/android/content/curriculum/ActivityActionsMetadataProto${'$'}DayOfProgramActivityCompletedMetadata;""",
    0,
) {
  /**
   * Any receiver that is not an ActivityActionsMetadataProto, including null, makes the cast
   * throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto).dayOfProgramActivityCompletedMetadata
}
