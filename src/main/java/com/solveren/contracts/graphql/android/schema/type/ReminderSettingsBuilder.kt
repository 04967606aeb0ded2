/*
 * Collects ReminderSettings fields into a map. The UUID, enum and time values pass through their
 * adapters before storage, while reminderSubtype and enabled are stored as given. The typename is
 * set first, and build wraps the collected fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.ReminderType_ResponseAdapter
import java.time.LocalTime
import java.util.UUID

class ReminderSettingsBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<ReminderSettingsMap>(customScalarAdapters) {
    var reminderUuid: UUID by BuilderProperty(UuidAdapter)

    var reminderType: ReminderType by BuilderProperty(ReminderType_ResponseAdapter)

    /**
     * Reading a property that was never assigned throws NoSuchElementException, because map
     * delegation finds no key for it.
     */
    var reminderSubtype: String by __fields

    var reminderTime: LocalTime by BuilderProperty(JavaLocalTimeAdapter)

    var enabled: Boolean by __fields

    init {
        this.__typename = "ReminderSettings"
    }

    override fun build(): ReminderSettingsMap = ReminderSettingsMap(__fields)
}
