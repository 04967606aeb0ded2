/*
 * Singleton property reference that reads the String programUuid from
 * DayOfProgramActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayOfProgramActivityCompletedProgramUuidProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata::class.java,
    "programUuid",
    "getProgramUuid()Ljava/lang/String;",
    0,
) {
  /**
   * Only the day-of-program message passes the cast; other types throw, including the campaign
   * metadata that has the same property name.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata).programUuid
}
