/*
 * Converts PurchaseDataJson to and from a JSON object holding two nested objects. Each nested
 * value goes to the adapter Moshi supplies for its type, so field checks inside productData and
 * programAvailability happen there. This class only requires both keys to be present and non-null.
 * Writing emits productData, then programAvailability, through the same delegates.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseDataJson>() {
  /**
   * Index 0 maps to productData and 1 to programAvailability in fromJson, so reordering these
   * names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productData",
      "programAvailability")

  private val productDataJsonAdapter: JsonAdapter<ProductDataJson> =
      moshi.adapter(ProductDataJson::class.java, emptySet(), "productData")

  private val programAvailabilityJsonAdapter: JsonAdapter<ProgramAvailabilityJson> =
      moshi.adapter(ProgramAvailabilityJson::class.java, emptySet(), "programAvailability")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PurchaseDataJson").append(')') }

  override fun fromJson(reader: JsonReader): PurchaseDataJson {
    var productData: ProductDataJson? = null
    var programAvailability: ProgramAvailabilityJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, because each branch overwrites the local.
        0 -> productData = productDataJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productData", "productData", reader)
        1 -> programAvailability = programAvailabilityJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("programAvailability", "programAvailability", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key, such as an extra "promo" field, is dropped together with its
          // whole value, nested objects included, so unexpected fields do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDataJson(
        productData = productData ?: throw Util.missingProperty("productData", "productData",
        reader),
        programAvailability = programAvailability ?:
            throw Util.missingProperty("programAvailability", "programAvailability", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productData")
    productDataJsonAdapter.toJson(writer, value_.productData)
    writer.name("programAvailability")
    programAvailabilityJsonAdapter.toJson(writer, value_.programAvailability)
    writer.endObject()
  }
}
