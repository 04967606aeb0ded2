/*
 * Converts the button's deeplink action object to and from JSON through Moshi. It handles one
 * required "deeplink" field, parsed as a URI by the URI adapter taken from the Moshi instance.
 * Unknown keys are skipped along with their values, and the object is built only after endObject.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class InAppMessageJson_ButtonJson_DeeplinkJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppMessageJson.ButtonJson.DeeplinkJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deeplink")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "deeplink")

  override fun fromJson(reader: JsonReader): InAppMessageJson.ButtonJson.DeeplinkJson {
    var deeplink: URI? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, so only a non-null URI value is ever stored.
        0 -> deeplink = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
            "deeplink", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppMessageJson.ButtonJson.DeeplinkJson(
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.ButtonJson.DeeplinkJson?) {
    // Only a non-null value can be written; callers that may hold null need the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deeplink")
    uriAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.ButtonJson.DeeplinkJson").append(')')
    }
}
