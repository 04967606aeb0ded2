/*
 * Names the StreakDay schema object and lets generic code get a StreakDayBuilder through the
 * companion's BuilderFactory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StreakDay {
  companion object : BuilderFactory<StreakDayBuilder> {
    /**
     * A descriptor built from the name alone, with no other builder settings.
     */
    val type: ObjectType = ObjectType.Builder("StreakDay").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        StreakDayBuilder(customScalarAdapters)
  }
}
