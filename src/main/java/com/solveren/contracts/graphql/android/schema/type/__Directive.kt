/*
 * Describes the __Directive introspection type and its includeDeprecated argument, and creates
 * builders through the companion factory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class __Directive {
    companion object : BuilderFactory<__DirectiveBuilder> {
        /**
         * Only the argument name is given to this builder.
         */
        val __args_includeDeprecated: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("includeDeprecated").build()

        val type: ObjectType =
            ObjectType.Builder("__Directive").build()

        /**
         * Returns a new builder on each call, tied to the adapters passed in.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): __DirectiveBuilder
                = __DirectiveBuilder(customScalarAdapters)
    }
}
