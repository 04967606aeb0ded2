/*
 * Singleton property reference that exposes dayOfProgramActivityConfigKey, a String, from
 * DayOfProgramActivityCompletedMetadata; the object name is shorter, but the reference keeps the
 * full property name.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object DayOfProgramActivityCompletedConfigKeyProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata::class.java,
    "dayOfProgramActivityConfigKey",
    "getDayOfProgramActivityConfigKey()Ljava/lang/String;",
    0,
) {
  /**
   * A null receiver or one of another type throws at the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.DayOfProgramActivityCompletedMetadata).dayOfProgramActivityConfigKey
}
