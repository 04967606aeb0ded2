/*
 * Converts ProductDataJson to and from a JSON object using Moshi, and treats both properties as
 * required and non-null. fromJson reads keys through an options table into nullable locals and
 * skips unknown keys. It rejects an explicit null as soon as it is read. After the object closes,
 * it rejects any key that never appeared. toJson writes productId and then subscriptionLength.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
    "subscriptionLength")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productId")

    /**
     * Int::class.java requests the primitive int adapter, unlike the boxed Integer used in the
     * survey adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "subscriptionLength")

    override fun fromJson(reader: JsonReader): ProductDataJson {
        // The locals start as null so that a key which never appeared can be detected when the
        // result is built.
        var productId: String? = null
        var subscriptionLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    productId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, naming the property and the reader's path,
                    // before the rest of the object is read.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    subscriptionLength = this.intAdapter.fromJson(reader)
                    if (subscriptionLength == null) {
                        throw Util.unexpectedNull("subscriptionLength", "subscriptionLength",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is caught only at this point, after endObject. For example,
        // {"productId":"x"} is read to the end and then fails on subscriptionLength.
        return ProductDataJson(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            subscriptionLength = subscriptionLength ?: throw
                Util.missingProperty("subscriptionLength", "subscriptionLength", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDataJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("subscriptionLength")
        this.intAdapter.toJson(writer, value_.subscriptionLength)
        writer.endObject()
    }

    /**
     * The 37 is the exact length of the built text (21 + 15 + 1).
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ProductDataJson").append(')')
        }
}
