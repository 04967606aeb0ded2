/*
 * Reads isFirstActivityInModule from a ProgramActivityCompletedMetadata through a single-receiver
 * property reference object whose signature declares a boxed Boolean getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramActivityCompletedMetadataIsFirstActivityInModule : PropertyReference1Impl(
  ActivityActionsMetadataProto.ProgramActivityCompletedMetadata::class.java,
  "isFirstActivityInModule",
  "isFirstActivityInModule()Ljava/lang/Boolean;",
  0
) {
  /**
   * A receiver of another type makes the cast throw.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as ActivityActionsMetadataProto.ProgramActivityCompletedMetadata).isFirstActivityInModule
}
