/*
 * Builds a union value; the caller's typename is set after the block runs, so it replaces any
 * typename the block assigned.
 */
@file:JvmName("ExampleUnionStatusKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherExampleUnionStatus(typename: String, block: OtherExampleUnionStatusBuilder.() -> Unit): OtherExampleUnionStatusMap = OtherExampleUnionStatusBuilder(customScalarAdapters).apply(block).also { it.__typename = typename }.build()
