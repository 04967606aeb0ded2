/*
 * DSL helper that creates a builder from the scope's scalar adapters, applies the block to fill
 * fields such as documents, and returns the built map.
 */
@file:JvmName("ExternalCoachingTermsAndConditionsInfoKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExternalCoachingTermsAndConditionsInfo(block:
    ExternalCoachingTermsAndConditionsInfoBuilder.() -> Unit): ExternalCoachingTermsAndConditionsInfoMap =
    ExternalCoachingTermsAndConditionsInfoBuilder(customScalarAdapters).apply(block).build()
