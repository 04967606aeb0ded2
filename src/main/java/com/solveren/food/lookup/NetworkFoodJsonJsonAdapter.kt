/*
 * Converts between JSON objects and NetworkFoodJson with Moshi's streaming reader and writer. The
 * constructor fetches the child adapters once. fromJson then walks the object key by key, matches
 * each name against a fixed options table, sends the value to the matching adapter, and builds the
 * data class only after the closing brace. toJson writes the same eleven keys back in a fixed
 * order.
 */
package com.solveren.food.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class NetworkFoodJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkFoodJson>() {
    /**
     * The order of these keys fixes the index that selectName returns in fromJson, so inserting or
     * reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "categoryUuid", "brand",
                "name", "caloriesPerG", "caloriesPerML", "isVerified", "volumetricsColor", "htn_color",
                "dpp_color", "foodSwaps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    /**
     * The optional fields read through this adapter, so a missing key and an explicit null both
     * leave the field null. A caloriesPerG of 2.5 arrives as the text "2.5".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "categoryUuid")

    private val nullableListOfNetworkFoodSwapJsonAdapter: JsonAdapter<List<NetworkFoodSwapJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkFoodSwapJson::class.java),
        emptySet(), "foodSwaps")

    override fun fromJson(reader: JsonReader): NetworkFoodJson {
        // Every slot starts null, so after the loop a null means the key never appeared. A
        // repeated key overwrites the earlier value.
        var uuid: String? = null
        var categoryUuid: String? = null
        var brand: String? = null
        var name: String? = null
        var caloriesPerG: String? = null
        var caloriesPerML: String? = null
        var isVerified: String? = null
        var volumetricsColor: String? = null
        var htnColor: String? = null
        var dppColor: String? = null
        var foodSwaps: List<NetworkFoodSwapJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A uuid that is present but null fails here with unexpectedNull. A uuid that is
                // absent is caught after the loop by missingProperty.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> categoryUuid = nullableStringAdapter.fromJson(reader)
                2 -> brand = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> caloriesPerG = nullableStringAdapter.fromJson(reader)
                5 -> caloriesPerML = nullableStringAdapter.fromJson(reader)
                6 -> isVerified = nullableStringAdapter.fromJson(reader)
                7 -> volumetricsColor = nullableStringAdapter.fromJson(reader)
                8 -> htnColor = nullableStringAdapter.fromJson(reader)
                9 -> dppColor = nullableStringAdapter.fromJson(reader)
                10 -> foodSwaps = nullableListOfNetworkFoodSwapJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next pass would read it as a
                    // name. A nested object under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is read, in uuid-then-name
        // order.
        return NetworkFoodJson(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            categoryUuid = categoryUuid,
            brand = brand,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            caloriesPerG = caloriesPerG,
            caloriesPerML = caloriesPerML,
            isVerified = isVerified,
            volumetricsColor = volumetricsColor,
            htn_color = htnColor,
            dpp_color = dppColor,
            foodSwaps = foodSwaps
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value_: NetworkFoodJson?) {
        if (value_ == null) {
            // A null value is refused here. Wrapping the adapter with nullSafe() emits a JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("categoryUuid")
        nullableStringAdapter.toJson(writer, value_.categoryUuid)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("caloriesPerG")
        nullableStringAdapter.toJson(writer, value_.caloriesPerG)
        writer.name("caloriesPerML")
        nullableStringAdapter.toJson(writer, value_.caloriesPerML)
        writer.name("isVerified")
        nullableStringAdapter.toJson(writer, value_.isVerified)
        writer.name("volumetricsColor")
        nullableStringAdapter.toJson(writer, value_.volumetricsColor)
        writer.name("htn_color")
        nullableStringAdapter.toJson(writer, value_.htn_color)
        writer.name("dpp_color")
        nullableStringAdapter.toJson(writer, value_.dpp_color)
        writer.name("foodSwaps")
        nullableListOfNetworkFoodSwapJsonAdapter.toJson(writer, value_.foodSwaps)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact result length: 21 characters of "GeneratedJsonAdapter(", plus
        // 15 of "NetworkFoodJson", plus the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("NetworkFoodJson").append(')')
        }
    }
}
