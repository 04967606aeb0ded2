/*
 * Fills one BloodGlucoseTrackerPayload object with a flag and two strings, each stored under its
 * own key in the single __fields map from ObjectBuilder, which build then wraps as a
 * BloodGlucoseTrackerPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class BloodGlucoseTrackerPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BloodGlucoseTrackerPayloadMap>(customScalarAdapters = customScalarAdapters) {
  /**
   * All three delegate fields point to the same __fields map, so the properties differ only by the
   * key they use.
   */
  private val minGlucoseReadingsCountAchievedDelegate: MutableMap<String, Any?> = __fields

  private val titleDelegate: MutableMap<String, Any?> = __fields

  private val subTitleDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading before any set throws because getValue finds no key; the same holds for title and
   * subTitle.
   */
  public var minGlucoseReadingsCountAchieved: Boolean
    get() = (minGlucoseReadingsCountAchievedDelegate.getValue("minGlucoseReadingsCountAchieved")
        as Boolean)
    set(`value`) {
      minGlucoseReadingsCountAchievedDelegate.put("minGlucoseReadingsCountAchieved", value)
    }

  public var title: String
    get() = (titleDelegate.getValue("title") as String)
    set(`value`) {
      titleDelegate.put("title", value)
    }

  public var subTitle: String
    get() = (subTitleDelegate.getValue("subTitle") as String)
    set(`value`) {
      subTitleDelegate.put("subTitle", value)
    }

  init {
    __typename = "BloodGlucoseTrackerPayload"
  }

  /**
   * Hands over the same map without copying it, so later setters still change the returned map.
   */
  public override fun build(): BloodGlucoseTrackerPayloadMap = BloodGlucoseTrackerPayloadMap(
      __fields = __fields
  )
}
