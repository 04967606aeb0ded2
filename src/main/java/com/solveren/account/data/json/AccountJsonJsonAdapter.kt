/*
 * Converts AccountJson to and from a JSON object with Moshi, delegating each field's value to
 * adapters obtained once from the Moshi instance at construction. fromJson reads names in any
 * order into nullable locals and rejects an explicit null for a required field as soon as it is
 * read. After the object closes, it reports the first missing required field in the order type,
 * principal, accountEmail, accessCode. toJson writes all five names in one fixed order,
 * refreshToken included.
 */
package com.solveren.account.data.json

import com.solveren.account.CredentialsType
import com.solveren.account.data.AccountJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AccountJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountJson>() {
  /**
   * The order of these names fixes the indices selectName returns, which the branches 0 to 4 in
   * fromJson rely on, so any reordering must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "principal", "accountEmail", "accessCode", "refreshToken")

  private val credentialsTypeAdapter: JsonAdapter<CredentialsType> =
      moshi.adapter<CredentialsType>(CredentialsType::class.java, emptySet(), "type")

  /**
   * One non-null string adapter serves principal, accountEmail and accessCode alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "principal")

  /**
   * A separate nullable adapter lets refreshToken be absent or JSON null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "refreshToken")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountJson").append(')') }

  override fun fromJson(reader: JsonReader): AccountJson {
    var type: CredentialsType? = null
    var principal: String? = null
    var accountEmail: String? = null
    var accessCode: String? = null
    var refreshToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options; those are skipped with their values, so
      // extra keys never fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          type = credentialsTypeAdapter.fromJson(reader)
          // A key present with a JSON null value fails here, which is a different error from a key
          // that is absent altogether.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          principal = stringAdapter.fromJson(reader)
          if (principal == null) {
            throw Util.unexpectedNull("principal", "principal", reader)
          }
        }
        2 -> {
          accountEmail = stringAdapter.fromJson(reader)
          if (accountEmail == null) {
            throw Util.unexpectedNull("accountEmail", "accountEmail", reader)
          }
        }
        3 -> {
          accessCode = stringAdapter.fromJson(reader)
          if (accessCode == null) {
            throw Util.unexpectedNull("accessCode", "accessCode", reader)
          }
        }
        // refreshToken stays null whether the key is missing or null.
        4 -> refreshToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The checks run in a fixed order: an object holding only type and accountEmail fails on
    // principal, not on accessCode.
    @Suppress("SENSELESS_COMPARISON")
    var result = if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    } else if (principal == null) {
      throw Util.missingProperty("principal", "principal", reader)
    } else if (accountEmail == null) {
      throw Util.missingProperty("accountEmail", "accountEmail", reader)
    } else if (accessCode == null) {
      throw Util.missingProperty("accessCode", "accessCode", reader)
    } else {
      AccountJson(
          type = type,
          principal = principal,
          accountEmail = accountEmail,
          accessCode = accessCode,
          refreshToken = refreshToken
      )
    }
    
    return result 
  }

  override fun toJson(writer: JsonWriter, value: AccountJson?) {
    // A null value always throws, so callers writing nullable values must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    credentialsTypeAdapter.toJson(writer, value.type)
    writer.name("principal")
    stringAdapter.toJson(writer, value.principal)
    writer.name("accountEmail")
    stringAdapter.toJson(writer, value.accountEmail)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value.accessCode)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
