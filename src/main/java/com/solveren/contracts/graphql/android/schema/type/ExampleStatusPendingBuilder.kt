/*
 * Builds ExampleStatusPending maps: init sets the typename, startTime is stored in the field map
 * under its own name and takes any value or null, and build() wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ExampleStatusPendingBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ExampleStatusPendingMap>(customScalarAdapters) {
    init {
        __typename = "ExampleStatusPending"
    }

    override fun build(): ExampleStatusPendingMap = ExampleStatusPendingMap(__fields)

    public var startTime: Any? by __fields
}
