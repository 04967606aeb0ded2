/*
 * Singleton property reference that reads requestUuid, a String, from
 * FrontLoadedActivityCompletedMetadata.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object FrontLoadedActivityCompletedRequestUuidProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata::class.java,
    "requestUuid",
    "getRequestUuid()Ljava/lang/String;",
    0,
) {
  /**
   * Throws on a null or wrongly typed receiver.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto.FrontLoadedActivityCompletedMetadata).requestUuid
}
