/*
 * Lets a BuilderScope build an OtherExampleInterfaceContentMap under any concrete type name.
 */
@file:JvmName("ExampleInterfaceContentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherExampleInterfaceContent(typename: String, block: OtherExampleInterfaceContentBuilder.() -> Unit):
    OtherExampleInterfaceContentMap = OtherExampleInterfaceContentBuilder(customScalarAdapters).apply(block).apply {
  // Applied after the block runs, so this typename replaces any set inside it.
  __typename = typename
}.build()
