/*
 * Collects ExampleNullableList fields in the builder's __fields map and wraps them in an
 * ExampleNullableListMap when build() runs. Each property reads and writes the map entry named
 * after it, and the four list properties differ only in which level may be null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ExampleNullableListBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ExampleNullableListMap>(customScalarAdapters) {
    init {
        __typename = "ExampleNullableList"
    }

    override fun build(): ExampleNullableListMap = ExampleNullableListMap(__fields)

    public var nonNullListNonNullItems: List<ExampleNullableItemMap> by __fields

    public var nonNullListNullableItems: List<ExampleNullableItemMap?> by __fields

    /**
     * Only the list itself can be null here, not its items.
     */
    public var nullableListNonNullItems: List<ExampleNullableItemMap>? by __fields

    public var nullableListNullableItems: List<ExampleNullableItemMap?>? by __fields
}
