/*
 * Lets reflective callers read contentId from a StandaloneActivityCompletedMetadataProto through a
 * single-receiver property reference declaring a String getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object StandaloneActivityCompletedMetadataProtoContentId : PropertyReference1Impl(
  ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto::class.java,
  "contentId",
  "getContentId()Ljava/lang/String;",
  0
) {
  /**
   * Receivers of any other type fail the cast.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto).contentId
}
