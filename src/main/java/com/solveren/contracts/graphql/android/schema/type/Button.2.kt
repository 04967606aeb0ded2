package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block runs before build(), so every assignment it makes lands in the returned map.
 */
fun BuilderScope.buildButton(block: ButtonBuilder.() -> Unit): ButtonMap {
  return ButtonBuilder(customScalarAdapters).apply(block).build()
}
