/*
 * Reads and writes HighlightReadStatuses as a JSON object with a single "readStatuses" member
 * holding an Int-to-Boolean map. Parsing scans members in order, stores the map when the name
 * matches and discards anything else. The constructor is reached only after endObject, so a
 * malformed or incomplete object never yields a partial value.
 */
package com.solveren.highlights.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for `HighlightReadStatuses`.
 */
class HighlightReadStatusesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightReadStatuses>() {


    override fun fromJson(reader: JsonReader): HighlightReadStatuses {
        var _reader = reader
        var readStatuses: Map<Int, Boolean>? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            // A -1 result means an unknown member; skipping both name and value keeps extra fields
            // such as {"x":1} from breaking the parse.
            when (_reader.selectName(options)) {
                // If the member repeats, the last map wins; an explicit null throws at once.
                0 -> readStatuses = mapOfIntBooleanAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "readStatuses",
                        "readStatuses",
                        _reader
                    )
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()

        // Reached only with the object fully read; a missing member throws here.
        return HighlightReadStatuses(
            readStatuses
                ?: throw Util.missingProperty("readStatuses", "readStatuses", _reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: HighlightReadStatuses?): Unit = writer.run {
        // Writing null is rejected; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("readStatuses")
        mapOfIntBooleanAdapter.toJson(writer, value_.readStatuses)
        endObject()
    }


    override fun toString(): String = StringBuilder(43)
        .append("GeneratedJsonAdapter(").append("HighlightReadStatuses").append(')')
        .toString()


    private val options: JsonReader.Options = JsonReader.Options.of("readStatuses")
    /**
     * Map keys are written as JSON names and read back as Int, e.g. {"7":true} gives 7 to true.
     */
    private val mapOfIntBooleanAdapter: JsonAdapter<Map<Int, Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType
            ),
            emptySet(),
            "readStatuses"
        )
}
