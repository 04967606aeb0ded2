/*
 * Reads and writes ExtrasJson as a JSON object whose five names match its properties. fromJson
 * skips unknown names and lets accessCode be null or absent. The other four must be present and
 * non-null: a null is reported at once, and an absence only after the object ends. No property has
 * a default, so the constructor is called directly, with no mask or reflection.
 */
package com.solveren.account.data.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtrasJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExtrasJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessCode", "versionCode",
      "version", "packageName", "locale")
  /**
   * Accepts JSON null for accessCode, unlike stringAdapter, which serves the four required
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessCode")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "versionCode")

  override fun fromJson(reader: JsonReader): ExtrasJson {
    var accessCode: String? = null
    var versionCode: String? = null
    var version: String? = null
    var packageName: String? = null
    var locale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // No null check here, so an explicit null and a missing name both leave accessCode null.
          accessCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          versionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
              "versionCode", reader)
        }
        2 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        }
        3 -> {
          packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
              "packageName", reader)
        }
        4 -> {
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
              reader)
        }
      }
    }
    reader.endObject()
    // A required value still null here means its name never appeared, and missingProperty names it
    // in the thrown error.
    return ExtrasJson(
        accessCode = accessCode,
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "versionCode",
            reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        packageName = packageName ?: throw Util.missingProperty("packageName", "packageName",
            reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ExtrasJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessCode")
    // A null accessCode is written as JSON null; whether its name stays in the output depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.accessCode)
    writer.name("versionCode")
    stringAdapter.toJson(writer, value_.versionCode)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ExtrasJson").append(')')
  }
}
