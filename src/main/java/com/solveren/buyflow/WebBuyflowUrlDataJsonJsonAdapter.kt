/*
 * Reads and writes WebBuyflowUrlDataJson for Moshi. redirect_url is a required non-null string,
 * while data_provided is optional and delegated to the adapter Moshi supplies for
 * WebBuyflowDataJson. fromJson accepts keys in any order and skips unknown ones. It checks for a
 * missing redirect_url only after the whole object is read.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebBuyflowUrlDataJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebBuyflowUrlDataJson>() {
  private val options: Options = Options.of("redirect_url", "data_provided")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redirect_url")

  /**
   * Typed as nullable, so a JSON null for data_provided yields null instead of an error.
   */
  private val nullableWebBuyflowDataJsonAdapter: JsonAdapter<WebBuyflowDataJson?> =
      moshi.adapter(WebBuyflowDataJson::class.java, emptySet(), "data_provided")

  public override fun fromJson(reader: JsonReader): WebBuyflowUrlDataJson {
    var redirectUrl: String? = null
    var dataProvided: WebBuyflowDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null redirect_url fails here. An absent key is rejected later, at
          // construction.
          redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirect_url",
              "redirect_url", reader)
        }
        // There is no null check: {"redirect_url":"x","data_provided":null} and
        // {"redirect_url":"x"} both leave data_provided null.
        1 -> dataProvided = nullableWebBuyflowDataJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebBuyflowUrlDataJson(
        redirect_url = redirectUrl ?: throw Util.missingProperty("redirect_url", "redirect_url",
            reader),
        data_provided = dataProvided
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebBuyflowUrlDataJson?) {
    if (value_ == null) {
      // Only the outer value is rejected when null. A null data_provided is handed to its adapter
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value_.redirect_url)
    writer.name("data_provided")
    // A null data_provided goes to the nullable adapter, which writes it as a JSON null rather
    // than throwing.
    nullableWebBuyflowDataJsonAdapter.toJson(writer, value_.data_provided)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WebBuyflowUrlDataJson").append(')') }
}
