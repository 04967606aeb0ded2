/*
 * Collects one BloodGlucoseReadingData object's fields in the base class's __fields map and wraps
 * that map as a BloodGlucoseReadingDataMap; readingDateTime and mealContext go through
 * BuilderProperty with their adapters, while glucoseLevelsMgDl is read and written in the map
 * directly.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.MealContext_ResponseAdapter
import java.time.LocalDateTime

public class BloodGlucoseReadingDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BloodGlucoseReadingDataMap>(customScalarAdapters = customScalarAdapters) {
  private val glucoseLevelsMgDlDelegate: MutableMap<String, Any?> = __fields

  public var readingDateTime: LocalDateTime by BuilderProperty(JavaLocalDateTimeAdapter)

  /**
   * The getter throws if no value was set, since getValue finds no key; any stored Number is
   * narrowed, so 120L reads back as 120.
   */
  public var glucoseLevelsMgDl: Int
    get() = (glucoseLevelsMgDlDelegate.getValue("glucoseLevelsMgDl") as
        Number).toInt()
    set(`value`) {
      glucoseLevelsMgDlDelegate.put("glucoseLevelsMgDl", value)
    }

  public var mealContext: MealContext by BuilderProperty(MealContext_ResponseAdapter)

  init {
    __typename = "BloodGlucoseReadingData"
  }

  /**
   * Passes the same map without copying it, so setters called after build still change the
   * returned map.
   */
  public override fun build(): BloodGlucoseReadingDataMap = BloodGlucoseReadingDataMap(
      __fields = __fields
  )
}
