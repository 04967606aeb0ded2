/*
 * Describes the MealTimeSlot schema object type and acts as its builder factory, so generic
 * builder code can obtain a MealTimeSlotBuilder bound to given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealTimeSlot {
  companion object : BuilderFactory<MealTimeSlotBuilder> {
    /**
     * This type's schema name: MealTimeSlot
     */
    val type: ObjectType = ObjectType.Builder(name = "MealTimeSlot").build()

    /**
     * Each call constructs a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MealTimeSlotBuilder = MealTimeSlotBuilder(customScalarAdapters)
  }
}
