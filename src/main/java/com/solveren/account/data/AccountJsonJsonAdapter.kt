/*
 * Reads and writes AccountJson as a JSON object with the keys type, principal, accountEmail,
 * accessCode and refreshToken. fromJson matches each key by its index in options, hands the value
 * to a per-type adapter obtained from Moshi at construction, and collects the results in local
 * nullable variables. Unknown keys are skipped. Once the object closes, any required field that is
 * still null raises a missing-property error. toJson writes the five names in a fixed order, each
 * followed by its value from the matching adapter.
 */
package com.solveren.account.data

import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountJson>() {
  /**
   * The when branches in fromJson depend on this order, because selectName returns indices 0 to 4
   * following it, so reordering these names alone would remap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "principal",
      "accountEmail", "accessCode", "refreshToken")

  private val credentialsTypeAdapter: JsonAdapter<CredentialsType> =
      moshi.adapter(CredentialsType::class.java, emptySet(), "type")

  /**
   * The principal, accountEmail and accessCode values all share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "principal")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  public override fun fromJson(reader: JsonReader): AccountJson {
    var _reader = reader
    var type: CredentialsType? = null
    var principal: String? = null
    var accountEmail: String? = null
    var accessCode: String? = null
    var refreshToken: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit JSON null for a required key fails immediately, whereas an absent key is
        // caught only after endObject.
        0 -> type = credentialsTypeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("type",
            "type", _reader)
        1 -> principal = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("principal",
            "principal", _reader)
        2 -> accountEmail = stringAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("accountEmail", "accountEmail", _reader)
        3 -> accessCode = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("accessCode",
            "accessCode", _reader)
        // A refreshToken that is null or absent leaves the value null without raising an error.
        4 -> refreshToken = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AccountJson(
        type = type ?: throw Util.missingProperty("type", "type", _reader),
        principal = principal ?: throw Util.missingProperty("principal", "principal", _reader),
        accountEmail = accountEmail ?: throw Util.missingProperty("accountEmail", "accountEmail",
            _reader),
        accessCode = accessCode ?: throw Util.missingProperty("accessCode", "accessCode", _reader),
        refreshToken = refreshToken
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountJson?) {
    // Null top-level values are refused, so callers need a null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    credentialsTypeAdapter.toJson(writer, value_.type)
    writer.name("principal")
    stringAdapter.toJson(writer, value_.principal)
    writer.name("accountEmail")
    stringAdapter.toJson(writer, value_.accountEmail)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value_.accessCode)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountJson").append(')') }
}
