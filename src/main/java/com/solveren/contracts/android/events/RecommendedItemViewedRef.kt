/*
 * Singleton property reference that extracts recommendedItemViewed from an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object RecommendedItemViewedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "recommendedItemViewed",
  "getRecommendedItemViewed()" +
      "Lcom/solveren/contracts/android/events/recommender/RecommendedItemViewedProto;",
  0
) {
  /**
   * Returns the field as Any?, so callers cast it to the payload type that the signature names.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).recommendedItemViewed
}
