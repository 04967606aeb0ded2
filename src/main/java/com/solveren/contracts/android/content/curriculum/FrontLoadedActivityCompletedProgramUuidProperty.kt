/*
 * Singleton property reference that reads the String programUuid from
 * FrontLoadedActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object FrontLoadedActivityCompletedProgramUuidProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata::class.java,
    "programUuid",
    "getProgramUuid()Ljava/lang/String;",
    0,
) {
  /**
   * A null receiver, or one that is not front-loaded metadata, throws at the cast instead of
   * returning a value.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata).programUuid
}
