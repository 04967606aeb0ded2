/*
 * Builds ExampleStatusFailure maps: init sets the typename, errorMessage is stored in the field
 * map under its own name, and build() wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ExampleStatusFailureBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ExampleStatusFailureMap>(customScalarAdapters) {
    init {
        __typename = "ExampleStatusFailure"
    }

    override fun build(): ExampleStatusFailureMap = ExampleStatusFailureMap(__fields)

    public var errorMessage: String by __fields
}
