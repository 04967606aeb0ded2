/*
 * Exposes the NutritionBreakdown object type and gives two ways to get its builder. One is the
 * companion factory, which takes custom scalar adapters. The other is a BuilderScope extension
 * that fills the builder and builds it in one step.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NutritionBreakdown {
    companion object : BuilderFactory<NutritionBreakdownBuilder> {
        val type: ObjectType = ObjectType.Builder("NutritionBreakdown").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                NutritionBreakdownBuilder = NutritionBreakdownBuilder(customScalarAdapters)
    }
}

/**
 * The block is crossinline, so it is inlined into apply and cannot return from the calling
 * function.
 */
public inline fun BuilderScope.buildNutritionBreakdown(crossinline block:
        NutritionBreakdownBuilder.() -> Unit): NutritionBreakdownMap {
    return NutritionBreakdownBuilder(customScalarAdapters).apply(block).build()
}
