/*
 * Converts the image object of a background between JSON and the nested ImageJson type through
 * Moshi, reading and writing one "url" field as a URI via the URI adapter taken from the Moshi
 * instance. While reading, the field is held in a local, unknown keys are skipped, and the object
 * is built only after the whole JSON object has been consumed.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class InAppMessageJson_BackgroundJson_ImageJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppMessageJson.BackgroundJson.ImageJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): InAppMessageJson.BackgroundJson.ImageJson {
    var url: URI? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "url" fails at once instead of leaving the field unset.
        0 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "url" never appeared, url is still null here, and construction fails with a
    // missing-property error that names the reader's path.
    return InAppMessageJson.BackgroundJson.ImageJson(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.BackgroundJson.ImageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    uriAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.BackgroundJson.ImageJson")
          .append(')')
    }
}
