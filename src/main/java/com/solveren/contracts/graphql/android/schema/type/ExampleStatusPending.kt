/*
 * Gives the ExampleStatusPending type a schema descriptor and two ways to build it: the companion
 * acts as a BuilderFactory, and a BuilderScope extension builds a map in one step.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExampleStatusPending {
    public companion object : BuilderFactory<ExampleStatusPendingBuilder> {
        public val type: ObjectType = ObjectType.Builder(name = "ExampleStatusPending").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
            ExampleStatusPendingBuilder = ExampleStatusPendingBuilder(customScalarAdapters)
    }
}

/**
 * Makes a builder with the scope's adapters, runs block on it and returns the map that build()
 * gives.
 */
public fun BuilderScope.buildExampleStatusPending(block: ExampleStatusPendingBuilder.() -> Unit):
    ExampleStatusPendingMap {
    val builder =
        ExampleStatusPendingBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
