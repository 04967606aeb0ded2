/*
 * Converts a program progress payload between a JSON object and its Kotlin value using five keys,
 * of which moduleId alone may be null or absent. fromJson scans the object once, dispatching each
 * key by its index in the options table to the matching adapter. It then builds the payload,
 * raising an error for any other key that never appeared. Two String adapters exist side by side
 * so that moduleId accepts null while contentId does not. toJson writes all five keys in the
 * options order.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import java.util.UUID

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class JsonPayload_ProgramProgressJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonPayload.ProgramProgress>() {
    /**
     * selectName returns each name's position here, for example 3 for groupIndex and 4 for
     * programUuid, and the when branches in fromJson rely on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskDate", "moduleId",
        "contentId", "groupIndex", "programUuid")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "taskDate")

    /**
     * Typed as String? so that a JSON null for moduleId decodes to null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "moduleId")

    /**
     * The non-null twin of the adapter above, used for contentId, where null is not allowed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "contentId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "groupIndex")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "programUuid")

    override fun fromJson(reader: JsonReader): JsonPayload.ProgramProgress {
        var taskDate: LocalDate? = null
        var moduleId: String? = null
        var contentId: String? = null
        var groupIndex: Int? = null
        var programUuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> taskDate = localDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("taskDate", "taskDate", reader)
                // With no null check, an explicit null and an absent moduleId both leave the local
                // null, and the payload is then built with moduleId as null.
                1 -> moduleId = nullableStringAdapter.fromJson(reader)
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("contentId", "contentId", reader)
                3 -> groupIndex = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("groupIndex", "groupIndex", reader)
                4 -> programUuid = uuidAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("programUuid", "programUuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // moduleId is passed through as is, while the other four fields throw a missing-property
        // error when absent.
        return JsonPayload.ProgramProgress(
            taskDate = taskDate ?: throw Util.missingProperty("taskDate", "taskDate", reader),
            moduleId = moduleId,
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
            groupIndex = groupIndex ?: throw Util.missingProperty("groupIndex", "groupIndex", reader),
            programUuid = programUuid ?: throw Util.missingProperty("programUuid", "programUuid",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonPayload.ProgramProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskDate")
        localDateAdapter.toJson(writer, value_.taskDate)
        writer.name("moduleId")
        // When moduleId is null, whether its key appears as an explicit null depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.moduleId)
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("groupIndex")
        intAdapter.toJson(writer, value_.groupIndex)
        writer.name("programUuid")
        uuidAdapter.toJson(writer, value_.programUuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("JsonPayload.ProgramProgress").append(')')
    }
}
