/*
 * Schema descriptor for the GoalAchievedScreen object type, declared here with no fields or
 * interfaces, plus a factory handing out builders bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GoalAchievedScreen {
  companion object : BuilderFactory<GoalAchievedScreenBuilder> {
    val type: ObjectType = ObjectType.Builder("GoalAchievedScreen").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GoalAchievedScreenBuilder
        = GoalAchievedScreenBuilder(customScalarAdapters)
  }
}
