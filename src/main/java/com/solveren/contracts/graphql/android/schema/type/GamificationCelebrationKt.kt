/*
 * Builds a celebration map whose typename is not one of the union's listed members.
 */
@file:JvmName("GamificationCelebrationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherGamificationCelebration(typename: String,
    block: OtherGamificationCelebrationBuilder.() -> Unit): OtherGamificationCelebrationMap {
  // The typename is set after the block runs, so it wins over any the block sets.
  return OtherGamificationCelebrationBuilder(customScalarAdapters).apply(block).apply { __typename = typename }.build()
}
