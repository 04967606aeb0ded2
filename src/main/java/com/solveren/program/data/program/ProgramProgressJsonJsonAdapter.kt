/*
 * Reads and writes the single-field ProgramProgressJson object with Moshi; progressContentId must
 * be present and non-null, and any other names are skipped.
 */
package com.solveren.program.data.program

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramProgressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramProgressJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("progressContentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "progressContentId"
    )

    /**
     * A null value throws unexpectedNull inside the loop, an object without the field throws
     * missingProperty after endObject, and if the name repeats the last value wins.
     */
    override fun fromJson(reader: JsonReader): ProgramProgressJson {
        var progressContentId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> progressContentId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("progressContentId", "progressContentId", reader)
            }
        }
        reader.endObject()
        return ProgramProgressJson(progressContentId ?: throw Util.missingProperty("progressContentId",
            "progressContentId", reader))
    }

    /**
     * Writes exactly one name, progressContentId; a null value_ is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProgramProgressJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progressContentId")
        stringAdapter.toJson(writer, value_.progressContentId)

        writer.endObject()
    }

    /**
     * 41 is the exact built length: 21 characters of prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProgramProgressJson").append(')')
    }
}
