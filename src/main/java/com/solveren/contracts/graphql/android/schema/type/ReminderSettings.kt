/*
 * Factory entry for ReminderSettings objects. The companion describes the object type by name and
 * returns a new ReminderSettingsBuilder for the given custom scalar adapters on each call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ReminderSettings {
    companion object : BuilderFactory<ReminderSettingsBuilder> {
        val type: ObjectType = ObjectType.Builder("ReminderSettings").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
                ReminderSettingsBuilder(customScalarAdapters)
    }
}
