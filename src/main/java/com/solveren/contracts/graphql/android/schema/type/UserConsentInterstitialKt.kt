/*
 * Builds a UserConsentInterstitialMap from a BuilderScope: a fresh builder takes the scope's
 * adapters, runs the caller's block, then builds.
 */
@file:JvmName("UserConsentInterstitialKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUserConsentInterstitial(block: UserConsentInterstitialBuilder.() -> Unit):
    UserConsentInterstitialMap =
    UserConsentInterstitialBuilder(customScalarAdapters).apply(block).build()
