/*
 * Converts a program module choice between a JSON object and its Kotlin value using the keys
 * taskDate, moduleId and programUuid, all three of which are required. The date and UUID values
 * are handed to adapters obtained from the Moshi instance passed in, so their text form is decided
 * by whatever adapters that instance supplies. fromJson collects each value into a nullable local
 * while scanning the object, then builds the payload once the object is closed. toJson writes the
 * keys in the same order.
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
class JsonPayload_ProgramModuleChoiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonPayload.ProgramModuleChoice>() {
    /**
     * Index order matters: selectName returns 0 for taskDate, 1 for moduleId and 2 for
     * programUuid, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskDate", "moduleId",
        "programUuid")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "taskDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "moduleId")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "programUuid")

    override fun fromJson(reader: JsonReader): JsonPayload.ProgramModuleChoice {
        var taskDate: LocalDate? = null
        var moduleId: String? = null
        var programUuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails immediately with an
                // unexpected-null error, which is distinct from the missing-property error raised
                // when the key is absent.
                0 -> taskDate = localDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("taskDate", "taskDate", reader)
                1 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
                    "moduleId", reader)
                2 -> programUuid = uuidAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("programUuid", "programUuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped together with their whole value, nested
                    // objects included, so extra fields never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload such as one carrying only taskDate and moduleId gets through the loop but
        // fails here on programUuid.
        return JsonPayload.ProgramModuleChoice(
            taskDate = taskDate ?: throw Util.missingProperty("taskDate", "taskDate", reader),
            moduleId = moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
            programUuid = programUuid ?: throw Util.missingProperty("programUuid", "programUuid",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonPayload.ProgramModuleChoice?) {
        // Nulls are refused outright; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskDate")
        localDateAdapter.toJson(writer, value_.taskDate)
        writer.name("moduleId")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.name("programUuid")
        uuidAdapter.toJson(writer, value_.programUuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("JsonPayload.ProgramModuleChoice").append(')')
    }
}
