/*
 * Gives the WeightGraphBottomScreen schema type and a builder factory through the companion
 * object, so callers reach them as WeightGraphBottomScreen.type and
 * WeightGraphBottomScreen.newBuilder(adapters).
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "UnusedImport", "RedundantVisibilityModifier", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "LocalVariableName", "RedundantExplicitType")
public class WeightGraphBottomScreen {
  public companion object : BuilderFactory<WeightGraphBottomScreenBuilder> {
    /**
     * Created once, when the companion is first initialized, and holds only the type name.
     */
    public val type: ObjectType = ObjectType.Builder("WeightGraphBottomScreen").build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WeightGraphBottomScreenBuilder =
        WeightGraphBottomScreenBuilder(customScalarAdapters)
  }
}
