/*
 * Converts HighlightImpressions to and from a JSON object with one "impressions" member. The map
 * itself goes to a Moshi map adapter built once when this adapter is constructed. Reading accepts
 * that member in any position and skips unknown members. It rejects a null or absent value.
 */
package com.solveren.highlights.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for `HighlightImpressions`.
 */
class HighlightImpressionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightImpressions>() {


    override fun fromJson(reader: JsonReader): HighlightImpressions {

        var _reader = reader
        var impressions: Map<Int, HighlightImpression>? = null

        _reader.beginObject()

        while (_reader.hasNext()) {

            // selectName gives 0 when the name matches the single entry in options and -1
            // otherwise; on -1 both name and value are skipped so the reader stays aligned on the
            // next member.
            when (_reader.selectName(options)) {
                // A repeated "impressions" member overwrites the earlier one, while an explicit
                // JSON null throws here instead of reaching the constructor.
                0 -> impressions = mapOfIntHighlightImpressionAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("impressions", "impressions", _reader)
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()

        // Checked only after the whole object is consumed, so {} fails with a missing-property
        // error.
        return HighlightImpressions(
            impressions ?: throw Util.missingProperty(
                "impressions",
                "impressions",
                _reader,
            )
        )
    }


    override fun toJson(writer: JsonWriter, value_: HighlightImpressions?): Unit = writer.run {
        // Null values are refused; nullable writes must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("impressions")
        mapOfIntHighlightImpressionAdapter.toJson(writer, value_.impressions)
        endObject()
    }


    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("HighlightImpressions").append(')')
        .toString()


    private val options: JsonReader.Options = JsonReader.Options.of("impressions")
    /**
     * Keys appear as JSON object names, e.g. {"3":"Positive"}, which the map adapter turns into
     * Int; enum values use their constant names.
     */
    private val mapOfIntHighlightImpressionAdapter: JsonAdapter<Map<Int, HighlightImpression>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                Int::class.javaObjectType,
                HighlightImpression::class.java
            ),
            emptySet(),
            "impressions"
        )
}
