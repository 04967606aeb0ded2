/*
 * Converts the JSON response of ReminderSettingsStateQuery into its Kotlin classes and back, one
 * nested JSON object per adapter. Data reads the root object and hands the reminderSettingsState
 * object to ReminderSettingsState, which hands each element of the reminderSettings array to
 * ReminderSetting, where each scalar field is turned into its Kotlin type by a scalar adapter.
 * ReminderSettingsState and ReminderSetting are reached through obj(), which opens and closes the
 * JSON object around them, so neither calls beginObject or endObject itself.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.adapter.JavaLocalTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.adapter.ReminderType_ResponseAdapter
import com.solveren.telehealth.ReminderSettingsStateQuery
import java.time.LocalTime
import java.util.UUID

/**
 * @see [com.solveren.telehealth.ReminderSettingsStateQuery]
 */
object ReminderSettingsStateQuery_ResponseAdapter {
    object Data : Adapter<ReminderSettingsStateQuery.Data> {
        /**
         * The position of each name in this list is the index selectName returns for it, and the
         * when branches below match on that index.
         */
        val RESPONSE_NAMES = listOf("reminderSettingsState")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderSettingsStateQuery.Data {
            var _reminderSettingsState: ReminderSettingsStateQuery.ReminderSettingsState? = null
            // Keys are read in whatever order the JSON gives them; any selectName result other
            // than a listed index ends the loop, and a key seen twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _reminderSettingsState = ReminderSettingsState.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response without this field fails here instead of building
            // a Data with a null field, and the compiler can treat the variable as non-null below.
            if (_reminderSettingsState == null) {
                missingField(reader, "reminderSettingsState")
            }
            return ReminderSettingsStateQuery.Data(
                reminderSettingsState = _reminderSettingsState
            )
        }

        /**
         * Writes only the field name and its value; the caller must already have opened the
         * enclosing JSON object and closes it afterwards.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReminderSettingsStateQuery.Data) {
            writer.name("reminderSettingsState")
            ReminderSettingsState.obj().toJson(writer, customScalarAdapters, value.reminderSettingsState)
        }
    }

    object ReminderSettingsState : Adapter<ReminderSettingsStateQuery.ReminderSettingsState> {
        val RESPONSE_NAMES = listOf("reminderSettings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderSettingsStateQuery.ReminderSettingsState {
            var _reminderSettings: List<ReminderSettingsStateQuery.ReminderSetting>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the JSON array element by element and obj() wraps each
                    // element's object around ReminderSetting.fromJson, so an empty array gives an
                    // empty list, which passes the null check below.
                    0 -> _reminderSettings = ReminderSetting.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (_reminderSettings == null) {
                missingField(reader, "reminderSettings")
            }
            return ReminderSettingsStateQuery.ReminderSettingsState(
                reminderSettings = _reminderSettings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReminderSettingsStateQuery.ReminderSettingsState) {
            writer.name("reminderSettings")
            ReminderSetting.obj().list().toJson(writer, customScalarAdapters, value.reminderSettings)
        }
    }

    object ReminderSetting : Adapter<ReminderSettingsStateQuery.ReminderSetting> {
        /**
         * The index order here fixes the branch numbers below: for example the key reminderTime
         * sits at index 3, so its value goes to JavaLocalTimeAdapter.
         */
        val RESPONSE_NAMES = listOf("reminderUuid", "reminderType", "reminderSubtype", "reminderTime", "enabled")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderSettingsStateQuery.ReminderSetting {
            var _reminderUuid: UUID? = null
            var _reminderType: ReminderType? = null
            var _reminderSubtype: String? = null
            var _reminderTime: LocalTime? = null
            var _enabled: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _reminderUuid = UuidAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reminderType = ReminderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _reminderSubtype = StringAdapter.fromJson(reader, customScalarAdapters)
                    // JavaLocalTimeAdapter parses an ISO-8601 time string, so "08:30" becomes
                    // LocalTime 08:30, and toJson writes it back in the same form.
                    3 -> _reminderTime = JavaLocalTimeAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five fields are required and the checks run in this order, so when several are
            // absent the error names the first of them, reminderUuid before reminderType and so
            // on.
            if (_reminderUuid == null) {
                missingField(reader, "reminderUuid")
            }
            if (_reminderType == null) {
                missingField(reader, "reminderType")
            }
            if (_reminderSubtype == null) {
                missingField(reader, "reminderSubtype")
            }
            if (_reminderTime == null) {
                missingField(reader, "reminderTime")
            }
            if (_enabled == null) {
                missingField(reader, "enabled")
            }
            return ReminderSettingsStateQuery.ReminderSetting(
                reminderUuid = _reminderUuid,
                reminderType = _reminderType,
                reminderSubtype = _reminderSubtype,
                reminderTime = _reminderTime,
                enabled = _enabled
            )
        }

        /**
         * Writes the five fields in a fixed order, regardless of the order they were read in,
         * again without opening or closing the object itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReminderSettingsStateQuery.ReminderSetting) {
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
