/*
 * Reads and writes the flat JSON object for ValidicSourceStateJson through Moshi. fromJson walks
 * the object once, matches each name to its index in a fixed option list, parses the value with a
 * String, nullable String or Boolean adapter, and skips names it does not know. The required
 * fields `type`, `display_name`, `logo_url` and `connected` fail if they are null or absent, while
 * the two URLs may stay null. Whether `connected` comes with the right URL is checked later, in
 * ValidicSourceStateJson's own fromJson, not here.
 */
package com.solveren.devices.steps.data.validic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidicSourceStateJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidicSourceStateJson>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * this list means renumbering the cases there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "display_name",
            "logo_url", "connect_url", "disconnect_url", "connected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "connect_url")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "connected")

    override fun fromJson(reader: JsonReader): ValidicSourceStateJson {
        var type: String? = null
        var display_name: String? = null
        var logo_url: String? = null
        var connect_url: String? = null
        var disconnect_url: String? = null
        var connected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; that case is handled by the last
            // branch.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws unexpectedNull here, which is
                // a different error from the field being absent.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                1 -> display_name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("display_name", "display_name", reader)

                2 -> logo_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logo_url", "logo_url", reader)

                // An explicit null and a missing key both leave the URL null, so the two cases
                // cannot be told apart later.
                3 -> connect_url = nullableStringAdapter.fromJson(reader)

                4 -> disconnect_url = nullableStringAdapter.fromJson(reader)

                5 -> connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connected", "connected", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader stays on the next
                    // name; for example, an extra "id": 5 is dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required fields are only reported after the whole object has been consumed, and
        // the first missing one in this order throws.
        return ValidicSourceStateJson(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            display_name = display_name ?: throw Util.missingProperty("display_name",
                    "display_name", reader),
            logo_url = logo_url ?: throw Util.missingProperty("logo_url", "logo_url", reader),
            connect_url = connect_url,
            disconnect_url = disconnect_url,
            connected = connected ?: throw Util.missingProperty("connected", "connected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidicSourceStateJson?) {
        // A null value cannot be written directly and throws; the adapter must be wrapped with
        // nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.display_name)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value_.logo_url)
        // Each URL key is always written, and nullableStringAdapter is left to write a null value.
        writer.name("connect_url")
        nullableStringAdapter.toJson(writer, value_.connect_url)
        writer.name("disconnect_url")
        nullableStringAdapter.toJson(writer, value_.disconnect_url)
        writer.name("connected")
        booleanAdapter.toJson(writer, value_.connected)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(44).append("GeneratedJsonAdapter(").append("ValidicSourceStateJson").append(')').toString()
}
