/*
 * Collects StreakIncreasedCelebration fields into the field map inherited from ObjectBuilder.
 * Callers set the properties first and then call build, which wraps that map in the result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.StreakType_ResponseAdapter

public class StreakIncreasedCelebrationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StreakIncreasedCelebrationMap>(customScalarAdapters) {
  /**
   * Unlike the other properties, this value goes through StreakType_ResponseAdapter instead of
   * straight into the map.
   */
  public var streakType: StreakType by
      BuilderProperty(StreakType_ResponseAdapter)

  public var streakAmount: Int by
      __fields

  public var history: List<StreakDayMap>? by
      __fields

  public var intro: StreakIncreasedIntroExperienceMap? by
      __fields

  init {
    // Because this runs at construction, every built map carries the type name even if no field is
    // set.
    __typename = "StreakIncreasedCelebration"
  }

  public override fun build(): StreakIncreasedCelebrationMap = StreakIncreasedCelebrationMap(
      __fields = __fields
  )
}
