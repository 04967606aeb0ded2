/*
 * Reads and writes WelnovikConfigJson objects with Moshi's streaming API. Field names are matched
 * by index against a prebuilt options table, and each value is decoded by a delegate adapter
 * obtained once from the Moshi instance. The constructor runs only after the whole object has been
 * consumed, so a missing or null field fails with a descriptive error.
 */
package com.solveren.model.welnovik

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class WelnovikConfigJsonJsonAdapter(moshi: Moshi) : JsonAdapter<WelnovikConfigJson>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is enabled and 1 is
   * campaignTags.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "campaignTags")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
      kotlin.String::class.java), emptySet(), "campaignTags")

  public override fun fromJson(reader: JsonReader): WelnovikConfigJson {
    var enabled: Boolean? = null
    var campaignTags: Set<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, so extra keys are skipped rather than
      // rejected, and a repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // enabled
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        1 -> {
          // campaignTags
          campaignTags = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignTags", "campaignTags", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so an input of {"enabled": true} alone throws a missing-property
    // error for campaignTags.
    return WelnovikConfigJson(
      enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
      campaignTags = campaignTags ?: throw Util.missingProperty("campaignTags", "campaignTags", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WelnovikConfigJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both fields in a fixed order, enabled then campaignTags, whatever key order the
    // object was read with.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("campaignTags")
    setOfStringAdapter.toJson(writer, value_.campaignTags)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WelnovikConfigJson").append(')')
    }
}
