/*
 * Moshi adapter for NextAppointmentUrlJson that reads and writes its two fields by hand. Reading
 * matches each key against a prebuilt options table and skips unknown keys. It fails when either
 * field is null or missing. Writing emits both keys in a fixed order.
 */
package com.solveren.coaching.livecoaching.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextAppointmentUrlJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextAppointmentUrlJson>() {
  /**
   * Index order matters: selectName returns 0 for nextAppointmentUrl and 1 for isIntroCall, which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextAppointmentUrl", "isIntroCall")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isIntroCall")

  override fun fromJson(reader: JsonReader): NextAppointmentUrlJson {
    var url: String? = null
    var isIntroCall: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"nextAppointmentUrl":"u","extra":1,"isIntroCall":true}, the extra key hits -1 and is
      // skipped, giving url u and isIntroCall true.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "nextAppointmentUrl", reader)
        1 -> isIntroCall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntroCall",
            "isIntroCall", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here, naming both the Kotlin
    // property and its JSON key.
    return NextAppointmentUrlJson(
        url = url ?: throw Util.missingProperty("url", "nextAppointmentUrl", reader),
        isIntroCall = isIntroCall ?: throw Util.missingProperty("isIntroCall", "isIntroCall",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextAppointmentUrlJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextAppointmentUrl")
    stringAdapter.toJson(writer, value_.url)
    writer.name("isIntroCall")
    booleanAdapter.toJson(writer, value_.isIntroCall)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NextAppointmentUrlJson").append(')')
    }
}
