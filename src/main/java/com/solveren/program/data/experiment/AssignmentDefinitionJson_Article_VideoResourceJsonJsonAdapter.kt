/*
 * Converts AssignmentDefinitionJson.Article.VideoResourceJson to and from a JSON object holding
 * just url, with the URI handled by Moshi's URI adapter. When reading, unknown keys are skipped
 * and url must be present and non-null. When writing, url is the only field written.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

internal class AssignmentDefinitionJson_Article_VideoResourceJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignmentDefinitionJson.Article.VideoResourceJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * Parsing and formatting of the url string depend on the URI adapter registered with this Moshi
   * instance.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter<URI>(URI::class.java, emptySet(), "url")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AssignmentDefinitionJson.Article.VideoResourceJson")
      .append(')') }

  override fun fromJson(reader: JsonReader): AssignmentDefinitionJson.Article.VideoResourceJson {
    var url: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than url is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for url throws immediately; if url is absent, the local stays null and
          // missingProperty throws after the object ends. A repeated url keeps the last value.
          url = uRIAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("url", "url", reader)
        }
      }
    }
    reader.endObject()
    return AssignmentDefinitionJson.Article.VideoResourceJson(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * A null argument throws rather than writing JSON null; nullable call sites need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AssignmentDefinitionJson.Article.VideoResourceJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    uRIAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
