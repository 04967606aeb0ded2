/*
 * Singleton property reference that reads dayOfProgram from DayOfProgramActivityCompletedMetadata;
 * the signature ends in I, which marks a getter returning a primitive int.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayOfProgramActivityCompletedDayOfProgramProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata::class.java,
    "dayOfProgram",
    "getDayOfProgram()I",
    0,
) {
  /**
   * The Int result is boxed to fit the Any? return type.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata).dayOfProgram
}
