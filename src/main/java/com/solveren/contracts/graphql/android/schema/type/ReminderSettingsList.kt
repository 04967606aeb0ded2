/*
 * Factory entry for ReminderSettingsList objects. The companion holds the object type named
 * ReminderSettingsList and creates a ReminderSettingsListBuilder for the supplied custom scalar
 * adapters on each call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ReminderSettingsList {
    companion object : BuilderFactory<ReminderSettingsListBuilder> {
        val type: ObjectType = ObjectType.Builder("ReminderSettingsList").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
                ReminderSettingsListBuilder(customScalarAdapters)
    }
}
