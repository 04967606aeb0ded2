/*
 * Converts a JSON object shaped like {"props": {...}} to and from ComponentJson.ImageJson, and
 * hands the nested object to the ImageProps adapter that Moshi supplies. Reading requires a
 * non-null "props" and skips every other key. Writing always emits exactly one "props" field.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Simplified concrete implementation of compiler generated adapter
 */
class ComponentJson_ImageJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentJson.ImageJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("props")

    private val imagePropsAdapter: JsonAdapter<ComponentJson.ImageJson.ImageProps> =
        moshi.adapter(ComponentJson.ImageJson.ImageProps::class.java, emptySet(), "props")

    override fun fromJson(reader: JsonReader): ComponentJson.ImageJson {
        var props: ComponentJson.ImageJson.ImageProps? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    props = imagePropsAdapter.fromJson(reader)
                    // An explicit "props": null is rejected here. An absent key is caught only
                    // after the loop, by missingProperty.
                    props ?: throw Util.unexpectedNull(
                        "props",
                        "props",
                        reader
                    )
                }
                else -> {
                    // selectName returns -1 for names not in options, so the name and its whole
                    // value are skipped and unknown keys cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComponentJson.ImageJson(
            props ?: throw Util.missingProperty("props", "props", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ComponentJson.ImageJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("props")
        imagePropsAdapter.toJson(writer, value.props)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ComponentJson.ImageJson"})"
}
