/*
 * Describes the schema object type WeightMedsSnapshot, and through its companion factory creates
 * builders bound to the scalar adapters they are given.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WeightMedsSnapshot {
    companion object : BuilderFactory<WeightMedsSnapshotBuilder> {
        val type: ObjectType =
            ObjectType.Builder("WeightMedsSnapshot").build()

        /**
         * Each call returns a new builder, handing the adapters straight through.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotBuilder
                = WeightMedsSnapshotBuilder(customScalarAdapters)
    }
}
