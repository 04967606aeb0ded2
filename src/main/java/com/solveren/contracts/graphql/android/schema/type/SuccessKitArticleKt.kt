/*
 * Runs the block on a fresh SuccessKitArticleBuilder with the scope's scalar adapters and returns
 * its build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSuccessKitArticle(block: SuccessKitArticleBuilder.() -> Unit):
    SuccessKitArticleMap = SuccessKitArticleBuilder(customScalarAdapters).apply(block).build()
