/*
 * Builds a rewards result map whose typename is not one of the union's listed members.
 */
@file:JvmName("GamificationActionRewardsResultKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherGamificationActionRewardsResult(typename: String,
    block: OtherGamificationActionRewardsResultBuilder.() -> Unit):
    OtherGamificationActionRewardsResultMap {
  // The typename is applied after the caller's block, so it overrides any typename the block sets.
  return OtherGamificationActionRewardsResultBuilder(customScalarAdapters).apply(block).apply {
    __typename = typename }.build()
}
