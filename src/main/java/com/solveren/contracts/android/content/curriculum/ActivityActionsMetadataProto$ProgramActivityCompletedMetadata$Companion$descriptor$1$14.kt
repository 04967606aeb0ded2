/*
 * Lets reflective code read moduleEnrollmentId from a ProgramActivityCompletedMetadata through a
 * single-receiver property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedMetadataModuleEnrollmentId : PropertyReference1Impl(
  ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java, "moduleEnrollmentId",
  "getModuleEnrollmentId()Ljava/lang/String;", 0
) {
  /**
   * A receiver of any other type, or null, makes the cast throw.
   */
  override fun get(receiver: Any?): Any? = (receiver as ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).moduleEnrollmentId
}
