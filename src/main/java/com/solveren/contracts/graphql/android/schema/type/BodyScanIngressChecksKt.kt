/*
 * Inside a BuilderScope, creates a builder with the scope's adapters, runs the block on it, and
 * returns the built map.
 */
@file:JvmName("BodyScanIngressChecksKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBodyScanIngressChecks(block: BodyScanIngressChecksBuilder.() -> Unit):
    BodyScanIngressChecksMap =
    BodyScanIngressChecksBuilder(customScalarAdapters).apply(block).build()
