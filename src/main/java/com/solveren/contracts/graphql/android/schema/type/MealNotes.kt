/*
 * Describes the MealNotes object type, which is registered with only its name, and its companion
 * creates MealNotesBuilder instances from the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealNotes {
  companion object : BuilderFactory<MealNotesBuilder> {
    val type: ObjectType = ObjectType.Builder("MealNotes").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MealNotesBuilder =
        MealNotesBuilder(customScalarAdapters)
  }
}
