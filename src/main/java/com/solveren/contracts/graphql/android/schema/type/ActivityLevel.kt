/*
 * Companion for the ActivityLevel schema type: holds its ObjectType descriptor and, as a
 * BuilderFactory, creates an ActivityLevelBuilder tied to the supplied custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ActivityLevel {
    companion object : BuilderFactory<ActivityLevelBuilder> {
        val type: ObjectType = ObjectType.Builder(name = "ActivityLevel").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ActivityLevelBuilder =
                ActivityLevelBuilder(customScalarAdapters)
    }
}
