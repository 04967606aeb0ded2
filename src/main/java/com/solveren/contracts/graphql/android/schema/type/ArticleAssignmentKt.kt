/*
 * Lets a builder scope create an ArticleAssignmentMap from a configuration block, reusing the
 * scope's custom scalar adapters.
 */
@file:JvmName("ArticleAssignmentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildArticleAssignment(block: ArticleAssignmentBuilder.() -> Unit):
    ArticleAssignmentMap {
  val builder = ArticleAssignmentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
