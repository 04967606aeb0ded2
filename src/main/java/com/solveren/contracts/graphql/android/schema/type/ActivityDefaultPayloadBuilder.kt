/*
 * Collects one ActivityDefaultPayload object's fields in __fields, then wraps them in an
 * ActivityDefaultPayloadMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ActivityDefaultPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<ActivityDefaultPayloadMap>(customScalarAdapters) {
    var keywords: List<String>
        by __fields
    var targetActionCount: Int
        by __fields

    init {
        // Runs in init, so the type name is set before any caller assigns keywords or
        // targetActionCount.
        __typename = "ActivityDefaultPayload"
    }

    override fun build(): ActivityDefaultPayloadMap =
            ActivityDefaultPayloadMap(__fields)
}
