/*
 * Singleton property reference for standaloneActivityCompletedMetadata on
 * ActivityActionsMetadataProto; its signature gives StandaloneActivityCompletedMetadataProto as
 * the return type, not a name ending in Metadata like the sibling references.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityActionsStandaloneActivityCompletedMetadataProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto::class.java,
    "standaloneActivityCompletedMetadata",
    """getStandaloneActivityCompletedMetadata()Lcom/solveren/contracts/android/content/curriculum/ActivityActionsMetadataProto${'$'}StandaloneActivityCompletedMetadataProto;""",
    0,
) {
  /**
   * The cast comes first, so a receiver of the wrong type throws.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto).standaloneActivityCompletedMetadata
}
