/*
 * Moshi adapter for the focus-area wire class, with four required keys. fromJson matches each key
 * against a precomputed options table, reads its value with a shared string or list adapter, and
 * builds the object only after the whole JSON object is consumed. toJson writes all four keys in a
 * fixed order through the same adapters.
 */
package com.solveren.move.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SetFocusAreaBodyJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetFocusAreaBodyJson>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * this order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interest", "feeling",
            "motivation", "enjoyment")

    /**
     * Shared by interest, feeling and enjoyment.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "interest")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "motivation")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value; an explicit
     * JSON null for any key throws instead of being stored.
     */
    public override fun fromJson(reader: JsonReader): SetFocusAreaBodyJson {
        var interest: String? = null
        var feeling: String? = null
        var motivation: List<String>? = null
        var enjoyment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options, e.g. {"x":1,"interest":"A"} skips x and then
            // reads interest through case 0.
            when (reader.selectName(options)) {
                0 -> {
                    interest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interest", "interest", reader)
                }
                1 -> {
                    feeling = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeling", "feeling", reader)
                }
                2 -> {
                    motivation = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motivation", "motivation", reader)
                }
                3 -> {
                    enjoyment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enjoyment", "enjoyment", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four keys never appeared, construction throws a missing-property error
        // that names that key.
        return SetFocusAreaBodyJson(
            interest = interest ?: throw Util.missingProperty("interest", "interest", reader),
            feeling = feeling ?: throw Util.missingProperty("feeling", "feeling", reader),
            motivation = motivation ?: throw Util.missingProperty("motivation", "motivation", reader),
            enjoyment = enjoyment ?: throw Util.missingProperty("enjoyment", "enjoyment", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SetFocusAreaBodyJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output looks like {"interest":…,"feeling":…,"motivation":[…],"enjoyment":…}.
        writer.beginObject()
        writer.name("interest")
        stringAdapter.toJson(writer, value_.interest)
        writer.name("feeling")
        stringAdapter.toJson(writer, value_.feeling)
        writer.name("motivation")
        listOfStringAdapter.toJson(writer, value_.motivation)
        writer.name("enjoyment")
        stringAdapter.toJson(writer, value_.enjoyment)
        writer.endObject()
    }

    /**
     * 42 is only the builder's starting capacity.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SetFocusAreaBodyJson").append(')') }
}
