/*
 * Declares the goal-achieved celebration object type and the factory for its builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GoalAchievedCelebration {
  companion object : BuilderFactory<GoalAchievedCelebrationBuilder> {
    /**
     * It is built from a name alone, with no fields or interfaces attached.
     */
    val type: ObjectType = ObjectType.Builder("GoalAchievedCelebration").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GoalAchievedCelebrationBuilder = GoalAchievedCelebrationBuilder(customScalarAdapters)
  }
}
