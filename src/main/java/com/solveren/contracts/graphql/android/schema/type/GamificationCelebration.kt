/*
 * Declares the celebration union of three object types and the factory for its fallback builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GamificationCelebration {
  companion object : BuilderFactory<OtherGamificationCelebrationBuilder> {
    /**
     * A new celebration kind must be listed here before the union includes it.
     */
    val type: UnionType = UnionType("GamificationCelebration",
        CurrencyEarnedCelebration.type,
        GoalAchievedCelebration.type,
        StreakIncreasedCelebration.type)

    /**
     * Each call yields a new builder tied to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGamificationCelebrationBuilder = OtherGamificationCelebrationBuilder(customScalarAdapters)
  }
}
