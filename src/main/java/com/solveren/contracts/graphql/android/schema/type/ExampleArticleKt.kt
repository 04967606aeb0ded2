/*
 * Lets a BuilderScope build an ExampleArticleMap with its own scalar adapters, after the block
 * fills the fields.
 */
@file:JvmName("ExampleArticleKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildExampleArticle(block: ExampleArticleBuilder.() -> Unit): ExampleArticleMap = ExampleArticleBuilder(customScalarAdapters).apply(block).build()
