/*
 * ExampleNullableList test data has the same two entry points as ExampleNullableItem. Generic code
 * gets builders from the companion's BuilderFactory. A BuilderScope caller uses
 * buildExampleNullableList, which passes on the scope's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

@Suppress("NAME_SHADOWING")
public class ExampleNullableList {
  public companion object : BuilderFactory<ExampleNullableListBuilder> {
    /**
     * Descriptor that carries only the GraphQL type name.
     */
    public val type: ObjectType = ObjectType.Builder("ExampleNullableList").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExampleNullableListBuilder =
        ExampleNullableListBuilder(customScalarAdapters)
  }
}

public fun BuilderScope.buildExampleNullableList(block: ExampleNullableListBuilder.() -> Unit):
    ExampleNullableListMap {
    val builder =
        ExampleNullableListBuilder(customScalarAdapters)
    // The block runs before build, so the fields it sets appear in the returned map.
    builder.block()
    return builder.build()
}
