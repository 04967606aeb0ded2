/*
 * Builds a ReminderSettingsList map whose single field holds already-built ReminderSettingsMap
 * entries, stored unchanged. The typename is set at construction, and build wraps the fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ReminderSettingsListBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<ReminderSettingsListMap>(customScalarAdapters) {
    var reminderSettings: List<ReminderSettingsMap> by __fields

    init {
        this.__typename = "ReminderSettingsList"
    }

    override fun build(): ReminderSettingsListMap = ReminderSettingsListMap(__fields)
}
