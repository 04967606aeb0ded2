/*
 * Gathers StreakIncreasedIntroExperience fields in the inherited field map, and build passes that
 * map to a StreakIncreasedIntroExperienceMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class StreakIncreasedIntroExperienceBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StreakIncreasedIntroExperienceMap>(customScalarAdapters) {
  public var commitmentLengths: List<Int>? by
      __fields

  init {
    // This is set in init, so the type name is present even when the block assigns nothing.
    __typename = "StreakIncreasedIntroExperience"
  }

  public override fun build(): StreakIncreasedIntroExperienceMap =
      StreakIncreasedIntroExperienceMap(
      __fields = __fields
  )
}
