/*
 * Holds the Portion object type and acts as the factory for PortionBuilder, whose build() wraps
 * its recorded fields in a PortionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Represents an object containing details about a portion.
 */
class Portion {
        companion object : BuilderFactory<PortionBuilder> {
            val type: ObjectType = ObjectType.Builder("Portion").build()

            /**
             * Each call returns a new builder bound to the given adapters.
             */
            override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PortionBuilder =
       PortionBuilder(customScalarAdapters)
        }
    }
