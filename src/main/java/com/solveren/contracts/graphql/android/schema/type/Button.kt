package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

/**
 * This class helps building [ButtonMap] instances by:
 *
 *  1. Creating a [ButtonBuilder] instance.
 *  1. Calling [ButtonBuilder.build] to create a [ButtonMap] instance.
 *
 * Example:
 *
 * ```kotlin
 * val myMap = Button.newBuilder(customScalarAdapters)
 *   .build() // Add custom code if necessary
 * ```
 */
class Button {
  /**
   * Same factory pattern: Button.newBuilder starts a ButtonBuilder. The type carries only the name
   * "Button", which must match what the builder writes.
   */
  companion object : BuilderFactory<ButtonBuilder> {
    /**
     * Creates a new instance of [ButtonBuilder] to help build [ButtonMap] instances.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : ButtonBuilder = ButtonBuilder(customScalarAdapters)

    /**
     * The object type for the GraphQL class `Button`.
     */
    val type: ObjectType = ObjectType.Builder("Button").build()
  }
}

/**
 * The block runs before build(), so every assignment it makes lands in the returned map.
 */
fun BuilderScope.buildButton(block: ButtonBuilder.() -> Unit): ButtonMap {
  return ButtonBuilder(customScalarAdapters).apply(block).build()
}
