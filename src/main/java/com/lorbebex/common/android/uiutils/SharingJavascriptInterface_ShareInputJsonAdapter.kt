/*
 * Reads and writes ShareInput as a JSON object with keys text and title. Text is required and must
 * not be null; title is optional. A bitmask tracks whether title was seen, and when it was not, a
 * cached reflective constructor lets Kotlin fill in its default.
 */
package com.lorbebex.common.android.uiutils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface.ShareInput
import java.lang.reflect.Constructor

class SharingJavascriptInterface_ShareInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ShareInput>? = null

  override fun fromJson(reader: JsonReader): ShareInput {
    var text: String? = null
    var title: String? = null
    // All bits set means every defaulted parameter still needs its default; only bit 1 (title) is
    // used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // text
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          // -1 and -3 gives -3, clearing the title bit.
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields from the page are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text":"hi","title":"t"} gives -3 and uses the plain constructor, while
    // {"text":"hi"} leaves -1 and takes the reflective path.
    if (mask0 == -3) {
      return ShareInput(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          title = title
      )
    } else {
      // Kotlin's synthetic default constructor takes the mask and a marker; the lookup is cached
      // in a volatile field, so a race only repeats it.
      val localConstructor: Constructor<ShareInput> = this.constructorRef ?:
          ShareInput::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShareInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SharingJavascriptInterface.ShareInput").append(')') }
}
