/*
 * Converts an image reference with its opacity between JSON and its Kotlin type; both "url" and
 * "opacity" are required. fromJson gathers the two keys in any order and checks that they are
 * present only after the object closes, while toJson writes url and then opacity.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

internal class InAppMessageJson_ImageWithOpacityJsonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageJson.ImageWithOpacityJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "opacity")

  /**
   * Constructing this adapter requires the given Moshi to supply a URI adapter; Moshi.adapter
   * throws when it finds none.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "url")

  /**
   * The adapter is looked up by the primitive float class; a JSON null for "opacity" is turned
   * into unexpectedNull below instead of being stored.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "opacity")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.ImageWithOpacityJson").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppMessageJson.ImageWithOpacityJson {
    var url: URI? = null
    var opacity: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value fails immediately, before any later keys are
          // read.
          url = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          opacity = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("opacity", "opacity", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"url":"x"}, the loop succeeds but this step throws missingProperty for "opacity"; if
    // both keys are absent, "url" is reported because it is checked first.
    return InAppMessageJson.ImageWithOpacityJson(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        opacity = opacity ?: throw Util.missingProperty("opacity", "opacity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.ImageWithOpacityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    uRIAdapter.toJson(writer, value_.url)
    writer.name("opacity")
    floatAdapter.toJson(writer, value_.opacity)
    writer.endObject()
  }
}
