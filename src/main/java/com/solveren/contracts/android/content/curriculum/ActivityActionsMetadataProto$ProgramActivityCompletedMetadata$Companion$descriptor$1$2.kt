/*
 * Reads activityId from a ProgramActivityCompletedMetadata through a single-receiver property
 * reference object whose signature names a String getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedMetadataActivityId : PropertyReference1Impl(
  ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java,
  "activityId",
  "getActivityId()Ljava/lang/String;",
  0
) {
  /**
   * Receivers of any other type fail the cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).activityId
}
