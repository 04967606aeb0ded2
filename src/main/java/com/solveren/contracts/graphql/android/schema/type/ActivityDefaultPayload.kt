/*
 * Gives the ActivityDefaultPayload schema type its companion: an ObjectType descriptor, and a
 * BuilderFactory whose newBuilder returns an ActivityDefaultPayloadBuilder tied to the given
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ActivityDefaultPayload {
    companion object : BuilderFactory<ActivityDefaultPayloadBuilder> {
        val type: ObjectType = ObjectType.Builder(name = "ActivityDefaultPayload").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ActivityDefaultPayloadBuilder
                = ActivityDefaultPayloadBuilder(customScalarAdapters)
    }
}
