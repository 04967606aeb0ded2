/*
 * Lets reflective callers read recommendationId from a StandaloneActivityCompletedMetadataProto
 * through a single-receiver property reference declaring a String getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object StandaloneActivityCompletedMetadataProtoRecommendationId : PropertyReference1Impl(
  ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto::class.java,
  "recommendationId",
  "getRecommendationId()Ljava/lang/String;",
  0
) {
  /**
   * A receiver of another type, or null, fails the cast.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as ActivityActionsMetadataProto.StandaloneActivityCompletedMetadataProto).recommendationId
}
