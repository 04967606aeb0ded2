/*
 * Converts a JSON object with the keys user_data, route_data and experiment_data into a
 * WebBuyflowDataJson and back, passing each nested value to the Moshi adapter for its own type.
 * fromJson reads the keys in any order into locals and builds the object only after the reader has
 * closed it. toJson writes all three keys in a fixed order.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebBuyflowDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<WebBuyflowDataJson>() {
  /**
   * The index order here fixes the when branches in fromJson: selectName returns 0, 1 or 2 for
   * these names and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_data", "route_data",
      "experiment_data")

  private val userDataJsonAdapter: JsonAdapter<WebBuyflowDataJson.UserDataJson?> =
      moshi.adapter(WebBuyflowDataJson.UserDataJson::class.java, emptySet(), "user_data")

  private val routeDataJsonAdapter: JsonAdapter<WebBuyflowDataJson.RouteDataJson?> =
      moshi.adapter(WebBuyflowDataJson.RouteDataJson::class.java, emptySet(), "route_data")

  private val nullableExperimentDataJsonAdapter:
      JsonAdapter<WebBuyflowDataJson.ExperimentDataJson?> =
      moshi.adapter(WebBuyflowDataJson.ExperimentDataJson::class.java, emptySet(),
      "experiment_data")

  override fun fromJson(reader: JsonReader): WebBuyflowDataJson {
    var user_data: WebBuyflowDataJson.UserDataJson? = null
    var route_data: WebBuyflowDataJson.RouteDataJson? = null
    var experiment_data: WebBuyflowDataJson.ExperimentDataJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for user_data or route_data fails at once. A key that never
        // appears fails later, through missingProperty. If a key repeats, its last value wins.
        0 -> user_data = userDataJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_data",
            "user_data", reader)
        1 -> route_data = routeDataJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route_data",
            "route_data", reader)
        // experiment_data may be null or absent, and in both cases it stays null.
        2 -> experiment_data = nullableExperimentDataJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebBuyflowDataJson(
        user_data = user_data ?: throw Util.missingProperty("user_data", "user_data", reader),
        route_data = route_data ?: throw Util.missingProperty("route_data", "route_data", reader),
        experiment_data = experiment_data
        )
  }

  override fun toJson(writer: JsonWriter, value_: WebBuyflowDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order no matter what order they were read in.
    writer.beginObject()
    writer.name("user_data")
    userDataJsonAdapter.toJson(writer, value_.user_data)
    writer.name("route_data")
    routeDataJsonAdapter.toJson(writer, value_.route_data)
    writer.name("experiment_data")
    nullableExperimentDataJsonAdapter.toJson(writer, value_.experiment_data)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 characters for the prefix, 18 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WebBuyflowDataJson").append(')')
    }
}
