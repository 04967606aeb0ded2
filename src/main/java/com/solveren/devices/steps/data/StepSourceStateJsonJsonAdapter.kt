/*
 * Reads and writes StepSourceStateJson with Moshi's streaming API and requires all five fields to
 * be present and non-null. The options table fixes the index each field name maps to in fromJson.
 * Nested and typed values go through adapters obtained from the Moshi instance once at
 * construction, and the three string fields share one String adapter. fromJson collects fields
 * into nullable locals and builds the object only after the closing brace, while toJson writes the
 * fields back in a fixed order.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepSourceStateJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepSourceStateJson>() {
  /**
   * This order defines the indexes matched by fromJson's when branches. Reordering the names
   * without updating those branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("integratingSource",
      "lastSwitchDate", "dataAggregator", "dataSourceIdentifier", "dataSourceName")

  private val integratingSourceJsonAdapter: JsonAdapter<IntegratingSourceJson> =
      moshi.adapter(IntegratingSourceJson::class.java, emptySet(), "integratingSource")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "lastSwitchDate")

  private val aggregatorAdapter: JsonAdapter<StepSource.Aggregator> =
      moshi.adapter(StepSource.Aggregator::class.java, emptySet(), "dataAggregator")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StepSourceStateJson").append(')')
  }

  override fun fromJson(reader: JsonReader): StepSourceStateJson {
    var integratingSource: IntegratingSourceJson? = null
    var lastSwitchDate: String? = null
    var dataAggregator: StepSource.Aggregator? = null
    var dataSourceIdentifier: String? = null
    var dataSourceName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name, or -1 for an unknown one. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> integratingSource = integratingSourceJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("integratingSource", "integratingSource", reader)
        1 -> lastSwitchDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastSwitchDate", "lastSwitchDate", reader)
        2 -> dataAggregator = aggregatorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dataAggregator", "dataAggregator", reader)
        3 -> dataSourceIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dataSourceIdentifier", "dataSourceIdentifier", reader)
        4 -> dataSourceName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dataSourceName", "dataSourceName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared leaves its local null and fails here with missingProperty,
    // whereas an explicit JSON null has already failed with unexpectedNull.
    return StepSourceStateJson(
        integratingSource = integratingSource ?: throw
            Util.missingProperty("integratingSource", "integratingSource", reader),
        lastSwitchDate = lastSwitchDate ?: throw
            Util.missingProperty("lastSwitchDate", "lastSwitchDate", reader),
        dataAggregator = dataAggregator ?: throw
            Util.missingProperty("dataAggregator", "dataAggregator", reader),
        dataSourceIdentifier = dataSourceIdentifier ?: throw
            Util.missingProperty("dataSourceIdentifier", "dataSourceIdentifier", reader),
        dataSourceName = dataSourceName ?: throw
            Util.missingProperty("dataSourceName", "dataSourceName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepSourceStateJson?) {
    // Null is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options table, whatever order they were read in.
    writer.beginObject()
    writer.name("integratingSource")
    integratingSourceJsonAdapter.toJson(writer, value_.integratingSource)
    writer.name("lastSwitchDate")
    stringAdapter.toJson(writer, value_.lastSwitchDate)
    writer.name("dataAggregator")
    aggregatorAdapter.toJson(writer, value_.dataAggregator)
    writer.name("dataSourceIdentifier")
    stringAdapter.toJson(writer, value_.dataSourceIdentifier)
    writer.name("dataSourceName")
    stringAdapter.toJson(writer, value_.dataSourceName)
    writer.endObject()
  }
}
