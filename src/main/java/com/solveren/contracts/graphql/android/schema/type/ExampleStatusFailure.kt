/*
 * Gives the ExampleStatusFailure type a schema descriptor and two ways to build it: the companion
 * acts as a BuilderFactory, and a BuilderScope extension builds a map in one step.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExampleStatusFailure {
    public companion object : BuilderFactory<ExampleStatusFailureBuilder> {
        public val type: ObjectType = ObjectType.Builder(name = "ExampleStatusFailure").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
            ExampleStatusFailureBuilder = ExampleStatusFailureBuilder(customScalarAdapters)
    }
}

/**
 * Makes a builder with the scope's adapters, runs block on it and returns the map that build()
 * gives.
 */
public fun BuilderScope.buildExampleStatusFailure(block: ExampleStatusFailureBuilder.() -> Unit):
    ExampleStatusFailureMap {
    val builder =
        ExampleStatusFailureBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
