/*
 * Converts the JSON result of UpsertReminderSettingsMutation into its Kotlin classes and back.
 * Data reads the root upsertReminderSettings object and passes it to UpsertReminderSettings. That
 * adapter collects five scalar fields, each through its own adapter: a UUID, a ReminderType enum,
 * a String, a LocalTime and a Boolean. Every field is required, so a response that leaves out any
 * of them fails instead of giving a partial result.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.adapter.JavaLocalTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.adapter.ReminderType_ResponseAdapter
import com.solveren.telehealth.UpsertReminderSettingsMutation
import java.time.LocalTime
import java.util.UUID

object UpsertReminderSettingsMutation_ResponseAdapter {
  object Data : Adapter<UpsertReminderSettingsMutation.Data> {
    val RESPONSE_NAMES = listOf("upsertReminderSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertReminderSettingsMutation.Data {
      var _upsertReminderSettings: UpsertReminderSettingsMutation.UpsertReminderSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, so UpsertReminderSettings.fromJson sees
          // only its fields.
          0 -> _upsertReminderSettings =
              UpsertReminderSettings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val upsertReminderSettings__ = _upsertReminderSettings
          ?: missingField(reader, "upsertReminderSettings")
      return UpsertReminderSettingsMutation.Data(
        upsertReminderSettings = upsertReminderSettings__
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertReminderSettingsMutation.Data,
    ) {
      writer.name("upsertReminderSettings")
      UpsertReminderSettings.obj().toJson(writer, customScalarAdapters,
          value.upsertReminderSettings)
    }
  }

  object UpsertReminderSettings : Adapter<UpsertReminderSettingsMutation.UpsertReminderSettings> {
    /**
     * Positions matter: selectName returns the index into this list, so reminderTime yields 3 and
     * is parsed by JavaLocalTimeAdapter.
     */
    val RESPONSE_NAMES =
        listOf("reminderUuid", "reminderType", "reminderSubtype", "reminderTime", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertReminderSettingsMutation.UpsertReminderSettings {
      var _reminderUuid: UUID? = null
      var _reminderType: ReminderType? = null
      var _reminderSubtype: String? = null
      var _reminderTime: LocalTime? = null
      // Nullable holders let the code tell an absent key from a present one; a JSON false still
      // sets _enabled, so only a missing key trips the check below.
      var _enabled: Boolean? = null
      // Keys may come in any order; keys not in RESPONSE_NAMES are never assigned, and a repeated
      // key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reminderUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
          // ReminderType_ResponseAdapter maps the JSON value to the ReminderType enum; how an
          // unexpected value is handled is decided there, not here.
          1 -> _reminderType = ReminderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reminderSubtype = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reminderTime = JavaLocalTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in declaration order, so with both reminderUuid and enabled absent the error names
      // reminderUuid.
      val reminderUuid__ = _reminderUuid ?: missingField(reader, "reminderUuid")
      val reminderType__ = _reminderType ?: missingField(reader, "reminderType")
      val reminderSubtype__ = _reminderSubtype ?: missingField(reader, "reminderSubtype")
      val reminderTime__ = _reminderTime ?: missingField(reader, "reminderTime")
      val enabled__ = _enabled ?: missingField(reader, "enabled")
      return UpsertReminderSettingsMutation.UpsertReminderSettings(
        reminderUuid = reminderUuid__,
        reminderType = reminderType__,
        reminderSubtype = reminderSubtype__,
        reminderTime = reminderTime__,
        enabled = enabled__
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertReminderSettingsMutation.UpsertReminderSettings,
    ) {
      // All five fields are written unconditionally, in RESPONSE_NAMES order, each through the
      // same adapter that fromJson uses to read it.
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
}
