/*
 * Streams FullAuthRequestJson to and from JSON, one key at a time. Each field goes through a
 * sub-adapter that Moshi supplies when the adapter is built. Reading matches keys by index against
 * a fixed name table and skips unknown keys. An explicit null is rejected as soon as it is read,
 * while an absent key is reported only after the object closes. Writing always emits all six keys
 * in declaration order.
 */
package com.solveren.account.data.json

import com.solveren.account.CredentialsType
import com.solveren.account.RequestMode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FullAuthRequestJson. Every key is required and must be non-null.
 */
class FullAuthRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FullAuthRequestJson>() {
  /**
   * selectName returns the position of a name in this table, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mode", "type", "principal",
      "email", "credentials", "extras")
  private val requestModeAdapter: JsonAdapter<RequestMode> =
      moshi.adapter(RequestMode::class.java, emptySet(), "mode")
  private val credentialsTypeAdapter: JsonAdapter<CredentialsType> =
      moshi.adapter(CredentialsType::class.java, emptySet(), "type")
  /**
   * A single String adapter serves principal, email and credentials; the "principal" argument only
   * labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "principal")
  private val extrasJsonAdapter: JsonAdapter<ExtrasJson> = moshi.adapter(ExtrasJson::class.java,
      emptySet(), "extras")

  override fun fromJson(reader: JsonReader): FullAuthRequestJson {
    // Each local stays null until its key is read, so a null after the loop means the key was
    // absent.
    var mode: RequestMode? = null
    var type: CredentialsType? = null
    var principal: String? = null
    var email: String? = null
    var credentials: String? = null
    var extras: ExtrasJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice just overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull straight away instead of leaving the local null.
        0 -> mode = requestModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        1 -> type = credentialsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> principal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("principal",
            "principal", reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        4 -> credentials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentials",
            "credentials", reader)
        5 -> extras = extrasJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extras",
            "extras", reader)
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object holding only mode and type throws
    // missingProperty for principal.
    return FullAuthRequestJson(
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        principal = principal ?: throw Util.missingProperty("principal", "principal", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        credentials = credentials ?: throw Util.missingProperty("credentials", "credentials", reader),
        extras = extras ?: throw Util.missingProperty("extras", "extras", reader))
  }

  override fun toJson(writer: JsonWriter, value_: FullAuthRequestJson?) {
    if (value_ == null) {
      // A null value cannot be written, so callers must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    requestModeAdapter.toJson(writer, value_.mode)
    writer.name("type")
    credentialsTypeAdapter.toJson(writer, value_.type)
    writer.name("principal")
    stringAdapter.toJson(writer, value_.principal)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("credentials")
    stringAdapter.toJson(writer, value_.credentials)
    writer.name("extras")
    extrasJsonAdapter.toJson(writer, value_.extras)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(FullAuthRequestJson)": 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FullAuthRequestJson").append(')')
  }
}
