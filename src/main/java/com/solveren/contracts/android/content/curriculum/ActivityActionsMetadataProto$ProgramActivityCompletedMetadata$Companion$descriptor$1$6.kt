/*
 * Reads moduleId from a ProgramActivityCompletedMetadata through a single-receiver property
 * reference object whose signature names a String getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedMetadataModuleId : PropertyReference1Impl(
  ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java,
  "moduleId",
  "getModuleId()Ljava/lang/String;",
  0
) {
  /**
   * Receivers of any other type fail the cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).moduleId
}
