/*
 * Writes the mutation's six variables as named JSON fields in a fixed order, each value converted
 * by the adapter for its type: plain strings, a UUID, a reminder type, a local time and a boolean.
 * Every field is written unconditionally, with no check for absent or default values.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.adapter.JavaLocalTimeAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.ReminderType_ResponseAdapter
import com.solveren.telehealth.UpsertReminderSettingsMutation

public object UpsertReminderSettingsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpsertReminderSettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // name() only emits a key, so the caller must already have opened the enclosing JSON object
    // and must close it after this returns.
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("reminderUuid")
    UuidAdapter.toJson(writer, customScalarAdapters, value.reminderUuid)
    writer.name("reminderType")
    ReminderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.reminderType)
    writer.name("reminderSubtype")
    StringAdapter.toJson(writer, customScalarAdapters, value.reminderSubtype)
    writer.name("reminderTime")
    JavaLocalTimeAdapter.toJson(writer, customScalarAdapters, value.reminderTime)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
