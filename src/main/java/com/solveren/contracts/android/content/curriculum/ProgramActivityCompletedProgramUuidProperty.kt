/*
 * Singleton property reference that reads the String programUuid from
 * ProgramActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedProgramUuidProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java,
    "programUuid",
    "getProgramUuid()Ljava/lang/String;",
    0,
) {
  /**
   * Accepts only the program metadata type; campaign, day-of-program and front-loaded receivers
   * throw even though they also have programUuid.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).programUuid
}
