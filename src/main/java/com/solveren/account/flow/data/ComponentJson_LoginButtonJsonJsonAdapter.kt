/*
 * Converts a JSON object shaped like {"props": {...}} to and from ComponentJson.LoginButtonJson.
 * The nested object is delegated to the LoginButtonProps adapter obtained from Moshi in the
 * constructor. Reading skips unknown keys and fails if "props" is null or absent. Writing emits
 * only "props".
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
class ComponentJson_LoginButtonJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentJson.LoginButtonJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("props")

    private val loginButtonPropsAdapter: JsonAdapter<ComponentJson.LoginButtonJson.LoginButtonProps> =
        moshi.adapter(ComponentJson.LoginButtonJson.LoginButtonProps::class.java, emptySet(), "props")

    override fun fromJson(reader: JsonReader): ComponentJson.LoginButtonJson {
        var props: ComponentJson.LoginButtonJson.LoginButtonProps? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    props = loginButtonPropsAdapter.fromJson(reader)
                    // This check covers an explicit null value. If the key never appears, props
                    // stays null and missingProperty throws after endObject.
                    props
                        ?: throw Util.unexpectedNull("props", "props", reader)
                }
                else -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComponentJson.LoginButtonJson(
            props ?: throw Util.missingProperty("props", "props", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ComponentJson.LoginButtonJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("props")
        loginButtonPropsAdapter.toJson(writer, value.props)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ComponentJson.LoginButtonJson"})"
}
