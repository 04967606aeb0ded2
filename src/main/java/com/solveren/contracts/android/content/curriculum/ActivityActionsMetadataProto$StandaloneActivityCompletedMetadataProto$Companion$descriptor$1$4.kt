/*
 * Reads programUuid from a StandaloneActivityCompletedMetadataProto through a single-receiver
 * property reference object whose signature names a String getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object StandaloneActivityCompletedMetadataProtoProgramUuid : PropertyReference1Impl(
  ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto::class.java,
  "programUuid",
  "getProgramUuid()Ljava/lang/String;",
  0
) {
  /**
   * Any other receiver type makes the cast throw.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto).programUuid
}
