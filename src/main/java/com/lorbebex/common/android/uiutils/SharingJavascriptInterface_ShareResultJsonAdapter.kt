/*
 * Reads and writes ShareResult as a JSON object with keys success, targetComponent, error and
 * shareId. Each key clears its own bit in a mask while reading. If all four were present the plain
 * constructor is used; otherwise a cached reflective constructor applies the declared defaults to
 * the missing ones. Unknown keys are skipped and a null success is rejected.
 */
package com.lorbebex.common.android.uiutils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface.ShareResult
import java.lang.reflect.Constructor

class SharingJavascriptInterface_ShareResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareResult>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("success", "targetComponent", "error", "shareId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "targetComponent")

  @Volatile
  private var constructorRef: Constructor<ShareResult>? = null

  override fun fromJson(reader: JsonReader): ShareResult {
    var success: Boolean = false
    var targetComponent: String? = null
    var error: String? = null
    var shareId: String? = null
    // Bits 0 to 3 stand for success, targetComponent, error and shareId in that order; a set bit
    // means the value still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success
          success = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // targetComponent
          targetComponent = nullableStringAdapter.fromJson(reader)
          // Running total after the first two keys: -1 and -2 gives -2, and then -2 and -3 gives
          // -4.
          mask0 = mask0 and -3
        }
        2 -> {
          // error
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          // shareId
          shareId = nullableStringAdapter.fromJson(reader)
          // The last two keys continue the total: -4 and -5 gives -8, and -8 and -9 gives -16.
          mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means all four keys were read; input with only success and error ends at -6 and takes
    // the reflective path.
    if (mask0 == -16) {
      return ShareResult(
          success = success,
          targetComponent = targetComponent,
          error = error,
          shareId = shareId
      )
    } else {
      // Parameters are the four fields, the int mask and the marker; the lookup is cached
      // volatilely, so concurrent first calls may just repeat it.
      val localConstructor: Constructor<ShareResult> = this.constructorRef ?:
          ShareResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          success,
          targetComponent,
          error,
          shareId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShareResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, with nullable ones passed straight to the nullable
    // string adapter.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("targetComponent")
    nullableStringAdapter.toJson(writer, value_.targetComponent)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("shareId")
    nullableStringAdapter.toJson(writer, value_.shareId)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SharingJavascriptInterface.ShareResult").append(')') }
}
