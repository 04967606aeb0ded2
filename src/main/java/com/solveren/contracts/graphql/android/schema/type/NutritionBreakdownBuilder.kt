/*
 * Stores the six nullable nutrient amounts in the inherited __fields map and wraps that map in
 * NutritionBreakdownMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class NutritionBreakdownBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<NutritionBreakdownMap>(customScalarAdapters) {
    init {
        __typename = "NutritionBreakdown"
    }

    public override fun build(): NutritionBreakdownMap = NutritionBreakdownMap(__fields)

    /**
     * The nullable type lets a caller store null explicitly. Reading a key that was never set
     * still throws, because a map delegate needs the key to be present.
     */
    public var proteinMg: Double? by __fields

    public var carbohydrateMg: Double? by __fields

    public var sodiumMg: Double? by __fields

    public var totalFatMg: Double? by __fields

    public var dietaryFiberMg: Double? by __fields

    public var potassiumMg: Double? by __fields
}
