/*
 * Writes the query's two variables, accessCode as a string and reminderType through
 * ReminderType_ResponseAdapter, as name and value pairs in that order.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.ReminderType_ResponseAdapter
import com.solveren.telehealth.ReminderSettingsStateQuery

/**
 * @see [com.solveren.telehealth.ReminderSettingsStateQuery]
 */
object ReminderSettingsStateQuery_VariablesAdapter {
    /**
     * Both variables are always written; the caller opens and closes the enclosing JSON object
     * around this call.
     */
    fun serializeVariables(writer: JsonWriter, value: ReminderSettingsStateQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        writer.name("reminderType")
        ReminderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.reminderType)
    }
}
