/*
 * Reads and writes AuthResponseJson as a JSON object with seven names, using adapters obtained
 * once from Moshi at construction. fromJson walks the object name by name and requires every field
 * except expires_in. It tracks in a bit mask whether expires_in was seen: if so, the primary
 * constructor is called; if not, a cached constructor that takes the mask is called so the class's
 * own default applies. toJson writes all seven names in a fixed order.
 */
package com.solveren.account.data.json

import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponseJson>() {
  /**
   * selectName returns the position in this list, so the order here fixes the when-branch numbers
   * 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "principal",
      "accessCode", "accountEmail", "refresh_token", "access_token", "expires_in")
  private val credentialsTypeAdapter: JsonAdapter<CredentialsType> =
      moshi.adapter(CredentialsType::class.java, emptySet(), "type")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "principal")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "expires_in")
  /**
   * Caches the defaults constructor after its first lookup; two threads racing may both look it
   * up, each storing an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuthResponseJson>? = null

  override fun fromJson(reader: JsonReader): AuthResponseJson {
    var type: CredentialsType? = null
    var principal: String? = null
    var accessCode: String? = null
    var accountEmail: String? = null
    var refreshToken: String? = null
    var accessToken: String? = null
    // Placeholder only: when expires_in is absent this 0 is passed but ignored, because its mask
    // bit stays set.
    var expiresIn: Int = 0
    // Bit 6 stands for expires_in, the seventh constructor parameter, and a set bit means "use the
    // default"; starting at -1 marks every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A name present with JSON null fails at once, and a name seen twice keeps the later
          // value.
          type = credentialsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          principal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("principal",
              "principal", reader)
        }
        2 -> {
          accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessCode",
              "accessCode", reader)
        }
        3 -> {
          accountEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountEmail",
              "accountEmail", reader)
        }
        4 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh_token",
              "refresh_token", reader)
        }
        5 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
              "access_token", reader)
        }
        6 -> {
          expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
              "expires_in", reader)
          // Clearing bit 6 (value 64) turns -1, which is 0xffffffff, into 0xffffffbf, recording
          // that expires_in was read.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds only when expires_in was read; missing required names are reported only after
    // the whole object is consumed, through missingProperty.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthResponseJson(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          principal = principal ?: throw Util.missingProperty("principal", "principal", reader),
          accessCode = accessCode ?: throw Util.missingProperty("accessCode", "accessCode", reader),
          accountEmail = accountEmail ?: throw Util.missingProperty("accountEmail", "accountEmail",
              reader),
          refresh_token = refreshToken ?: throw Util.missingProperty("refresh_token",
              "refresh_token", reader),
          access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token",
              reader),
          expires_in = expiresIn)
    } else {
      // Reflectively invoke the synthetic defaults constructor, caching it for later calls
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthResponseJson> = this.constructorRef ?:
          AuthResponseJson::class.java.getDeclaredConstructor(CredentialsType::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the defaults constructor's signature: the six objects, expires_in, the
      // mask telling which defaults to apply, and null for the marker parameter.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          principal ?: throw Util.missingProperty("principal", "principal", reader),
          accessCode ?: throw Util.missingProperty("accessCode", "accessCode", reader),
          accountEmail ?: throw Util.missingProperty("accountEmail", "accountEmail", reader),
          refreshToken ?: throw Util.missingProperty("refresh_token", "refresh_token", reader),
          accessToken ?: throw Util.missingProperty("access_token", "access_token", reader),
          expiresIn,
          mask0,
          null)
    }
  }

  /**
   * Writes every property, including expires_in, so the output always carries all seven names in
   * this order; a null root value is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    credentialsTypeAdapter.toJson(writer, value_.type)
    writer.name("principal")
    stringAdapter.toJson(writer, value_.principal)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value_.accessCode)
    writer.name("accountEmail")
    stringAdapter.toJson(writer, value_.accountEmail)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AuthResponseJson").append(')')
  }
}
