/*
 * Converts a JSON object shaped like {"props": {...}} to and from ComponentJson.LogoJson. The
 * nested object is delegated to the LogoProps adapter obtained from Moshi in the constructor.
 * Reading ignores unknown keys and requires a non-null "props". Writing emits only "props".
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
class ComponentJson_LogoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentJson.LogoJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("props")

    private val logoPropsAdapter: JsonAdapter<ComponentJson.LogoJson.LogoProps> =
        moshi.adapter(ComponentJson.LogoJson.LogoProps::class.java, emptySet(), "props")

    /**
     * If "props" appears more than once, the last value wins, because each match overwrites props.
     */
    override fun fromJson(reader: JsonReader): ComponentJson.LogoJson {
        var props: ComponentJson.LogoJson.LogoProps? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    props = logoPropsAdapter.fromJson(reader)
                    props
                        ?: throw Util.unexpectedNull("props", "props", reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComponentJson.LogoJson(
            props ?: throw Util.missingProperty("props", "props", reader)
        )
    }

    /**
     * The null check makes the adapter fail fast on a null value. Wrapping it with nullSafe() lets
     * it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: ComponentJson.LogoJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("props")
        logoPropsAdapter.toJson(writer, value.props)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ComponentJson.LogoJson"})"
}
