/*
 * Exposes the GraphQL object type named ArticleAssignment, and its companion serves as a builder
 * factory bound to the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * An Assignment with a single displayable article.
 */
public class ArticleAssignment() {
  public companion object : BuilderFactory<ArticleAssignmentBuilder> {
    public val type: ObjectType = ObjectType.Builder("ArticleAssignment").build()

    /**
     * Each call constructs a new builder, so field values are not shared between builders.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ArticleAssignmentBuilder = ArticleAssignmentBuilder(customScalarAdapters)
  }
}
