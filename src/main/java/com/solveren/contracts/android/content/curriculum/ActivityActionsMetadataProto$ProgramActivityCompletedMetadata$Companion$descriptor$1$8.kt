/*
 * Lets reflective code read moduleVariantId from a ProgramActivityCompletedMetadata through a
 * single-receiver property reference declaring a String getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedMetadataModuleVariantId : PropertyReference1Impl(
  ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java,
  "moduleVariantId",
  "getModuleVariantId()Ljava/lang/String;",
  0
) {
  /**
   * Any other receiver type makes the cast throw.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).moduleVariantId
}
