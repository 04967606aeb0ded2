/*
 * Builds one __DirectiveMap by running the caller's block on a fresh builder that uses the scope's
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.build__Directive(block: __DirectiveBuilder.() -> Unit): __DirectiveMap {
    val builder = __DirectiveBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
