/*
 * Singleton property reference that reads the String programId from
 * ProgramActivityCompletedMetadata, which is the return type of activityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedProgramIdProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java,
    "programId",
    "getProgramId()Ljava/lang/String;",
    0,
) {
  /**
   * Other receiver types, or null, fail at the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).programId
}
