/*
 * Converts LoginButtonProps to and from a JSON object with a "label" map of strings to strings and
 * an optional "style" string. Reading walks the keys once, keeps the last value seen for each
 * known key and skips the rest. label must be present and non-null, but style may be null or
 * absent. Writing always emits both keys, with style written as null when it is null.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Simplified concrete implementation of compiler generated adapter
 */
class ComponentJson_LoginButtonJson_LoginButtonPropsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.LoginButtonJson.LoginButtonProps>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "style")

    /**
     * Builds the Map<String, String> type at runtime, so Moshi supplies its map adapter and the
     * values inside label must be JSON strings.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "label"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "style")

    override fun fromJson(reader: JsonReader): ComponentJson.LoginButtonJson.LoginButtonProps {
        var label: Map<String, String>? = null
        var style: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = mapOfStringStringAdapter.fromJson(reader)
                    label
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }
                // No null check here, so "style": null or an absent key both yield a null style.
                1 -> style = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // label is checked again here because the loop only catches an explicit null, not a
        // missing key.
        return ComponentJson.LoginButtonJson.LoginButtonProps(
            label ?: throw Util.missingProperty("label", "label", reader),
            style
        )
    }

    override fun toJson(writer: JsonWriter, value: ComponentJson.LoginButtonJson.LoginButtonProps?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        mapOfStringStringAdapter.toJson(writer, value.label)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ComponentJson.LoginButtonJson.LoginButtonProps" + ')'
}
