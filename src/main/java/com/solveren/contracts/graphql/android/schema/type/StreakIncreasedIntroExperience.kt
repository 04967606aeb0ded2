/*
 * Names the StreakIncreasedIntroExperience object type, and its companion acts as the
 * BuilderFactory that creates intro builders.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StreakIncreasedIntroExperience {
  public companion object : BuilderFactory<StreakIncreasedIntroExperienceBuilder> {
    public val type: ObjectType = ObjectType.Builder("StreakIncreasedIntroExperience").build()

    /**
     * Each call returns a new builder that uses the given scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StreakIncreasedIntroExperienceBuilder =
        StreakIncreasedIntroExperienceBuilder(customScalarAdapters)
  }
}
