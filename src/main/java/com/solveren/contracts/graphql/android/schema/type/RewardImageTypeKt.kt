/*
 * Builds an OtherRewardImageTypeMap for the union member given by typename.
 */
@file:JvmName("RewardImageTypeKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherRewardImageType(
    typename: String,
    block: OtherRewardImageTypeBuilder.() -> Unit
): OtherRewardImageTypeMap {
    val builder = OtherRewardImageTypeBuilder(this.customScalarAdapters)
    builder.block()
    // Set after the block, so it replaces any __typename the block assigned.
    builder.__typename = typename
    return builder.build()
}
