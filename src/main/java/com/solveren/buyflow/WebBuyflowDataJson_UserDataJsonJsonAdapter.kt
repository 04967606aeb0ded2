/*
 * Reads and writes WebBuyflowDataJson.UserDataJson. access_code, email and country_code must be
 * present and non-null, gender, age and biometrics may be null or absent, and unknown keys are
 * skipped. No defaulted parameters are tracked, so fromJson always calls the constructor directly
 * once the object is closed. toJson writes all six keys in the order of options and passes
 * biometrics to its own adapter.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebBuyflowDataJson_UserDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebBuyflowDataJson.UserDataJson>() {
  /**
   * The index of each name, 0 to 5, selects the when branch in fromJson; -1 means the name is not
   * in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_code", "email", "gender",
      "age", "country_code", "biometrics")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gender")

  /**
   * Boxed Int so that age can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val nullableBiometricsJsonAdapter: JsonAdapter<WebBuyflowDataJson.UserDataJson.BiometricsJson?> =
      moshi.adapter(WebBuyflowDataJson.UserDataJson.BiometricsJson::class.java, emptySet(),
      "biometrics")

  override fun fromJson(reader: JsonReader): WebBuyflowDataJson.UserDataJson {
    var access_code: String? = null
    var email: String? = null
    var gender: String? = null
    var age: Int? = null
    var country_code: String? = null
    var biometrics: WebBuyflowDataJson.UserDataJson.BiometricsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull at once, and a repeated key overwrites the
        // earlier value.
        0 -> access_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_code",
            "access_code", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // For gender, age and biometrics, an explicit null and a missing key both leave the local
        // null.
        2 -> gender = nullableStringAdapter.fromJson(reader)
        3 -> age = nullableIntAdapter.fromJson(reader)
        4 -> country_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_code",
            "country_code", reader)
        5 -> biometrics = nullableBiometricsJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so an object missing both email and country_code reports
    // only email.
    return WebBuyflowDataJson.UserDataJson(
        access_code = access_code ?: throw Util.missingProperty("access_code", "access_code",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        gender = gender,
        age = age,
        country_code = country_code ?: throw Util.missingProperty("country_code", "country_code",
            reader),
        biometrics = biometrics
        )
  }

  override fun toJson(writer: JsonWriter, value_: WebBuyflowDataJson.UserDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_code")
    stringAdapter.toJson(writer, value_.access_code)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    // gender and age are named even when null; with serializeNulls off, the writer drops the name
    // together with the null.
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.country_code)
    writer.name("biometrics")
    nullableBiometricsJsonAdapter.toJson(writer, value_.biometrics)
    writer.endObject()
  }

  /**
   * 53 is the exact length: 21 + 31 + 1.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("WebBuyflowDataJson.UserDataJson").append(')')
    }
}
