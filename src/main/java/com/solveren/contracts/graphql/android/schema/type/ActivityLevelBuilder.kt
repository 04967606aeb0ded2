/*
 * Gathers one ActivityLevel object's fields and wraps them in an ActivityLevelMap when build is
 * called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.ActivityLevelName_ResponseAdapter

class ActivityLevelBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<ActivityLevelMap>(customScalarAdapters) {
    /**
     * Unlike activityLevelFactor, this enum field goes through BuilderProperty with
     * ActivityLevelName_ResponseAdapter instead of plain delegation to __fields.
     */
    var activityLevelName: ActivityLevelName by BuilderProperty(ActivityLevelName_ResponseAdapter)

    var activityLevelFactor: Double
        by __fields

    init {
        __typename = "ActivityLevel"
    }

    override fun build(): ActivityLevelMap = ActivityLevelMap(__fields)
}
