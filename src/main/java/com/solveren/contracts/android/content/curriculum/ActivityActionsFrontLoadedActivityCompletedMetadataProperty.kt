/*
 * Singleton property reference for the frontLoadedActivityCompletedMetadata getter of
 * ActivityActionsMetadataProto, usable wherever a property reference with one argument is
 * expected.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityActionsFrontLoadedActivityCompletedMetadataProperty : PropertyReference1Impl(
    ActivityActionsMetadataProto::class.java,
    "frontLoadedActivityCompletedMetadata",
    """getFrontLoadedActivityCompletedMetadata()Lcom/solveren/contracts/android/content/curriculum/ActivityActionsMetadataProto${'$'}FrontLoadedActivityCompletedMetadata;""",
    0,
) {
  /**
   * Returns the nested message as is; a null or foreign receiver fails at the cast.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as
      ActivityActionsMetadataProto).frontLoadedActivityCompletedMetadata
}
