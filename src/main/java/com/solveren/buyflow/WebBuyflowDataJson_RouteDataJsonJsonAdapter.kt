/*
 * Reads and writes WebBuyflowDataJson.RouteDataJson, an object with eight keys. fcc, sp,
 * trial_duration_days and utm_source must be present and non-null, the last three keys may be null
 * or absent, and allow_purchase may be absent but not null. Bit 0 of mask0 tracks allow_purchase:
 * when it was read the plain constructor runs, otherwise a default-arguments constructor found by
 * reflection is cached in constructorRef and given the mask. toJson writes all eight keys in the
 * order of options.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebBuyflowDataJson_RouteDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebBuyflowDataJson.RouteDataJson>() {
  /**
   * selectName returns the index of a name in this list, 0 to 7, matching the when branches, or -1
   * for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allow_purchase", "fcc", "sp",
      "trial_duration_days", "utm_source", "is_noom_vibe_installed", "campaign_id", "campaign_name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allow_purchase")

  /**
   * One non-null String adapter is shared by fcc, sp and utm_source.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fcc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "trial_duration_days")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_noom_vibe_installed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaign_id")

  @Volatile
  private var constructorRef: Constructor<WebBuyflowDataJson.RouteDataJson>? = null

  override fun fromJson(reader: JsonReader): WebBuyflowDataJson.RouteDataJson {
    // false is only a placeholder: if the key is absent, bit 0 stays set and the constructor's own
    // default replaces it.
    var allow_purchase = false
    var fcc: String? = null
    var sp: String? = null
    var trial_duration_days: Int? = null
    var utm_source: String? = null
    var is_noom_vibe_installed: Boolean? = null
    var campaign_id: String? = null
    var campaign_name: String? = null
    // All bits start set, and clearing bit 0 marks allow_purchase as read; the other bits are
    // never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allow_purchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "allow_purchase", "allow_purchase", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit null throws here. A required key that never appears is caught after the loop
        // by missingProperty, so the order of keys does not matter.
        1 -> fcc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcc", "fcc", reader)
        2 -> sp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sp", "sp", reader)
        3 -> trial_duration_days = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "trial_duration_days", "trial_duration_days", reader)
        4 -> utm_source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utm_source",
            "utm_source", reader)
        // For these three keys an explicit null and an absent key both end as null.
        5 -> is_noom_vibe_installed = nullableBooleanAdapter.fromJson(reader)
        6 -> campaign_id = nullableStringAdapter.fromJson(reader)
        7 -> campaign_name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with the four required keys plus "allow_purchase": true gives mask0
    // 0xfffffffe and takes this direct call. The same object without allow_purchase keeps mask0 at
    // -1 and goes the reflective way.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WebBuyflowDataJson.RouteDataJson(
          allow_purchase = allow_purchase,
          fcc = fcc ?: throw Util.missingProperty("fcc", "fcc", reader),
          sp = sp ?: throw Util.missingProperty("sp", "sp", reader),
          trial_duration_days = trial_duration_days ?: 
              throw Util.missingProperty("trial_duration_days", "trial_duration_days", reader),
          utm_source = utm_source ?: throw Util.missingProperty("utm_source", "utm_source", reader),
          is_noom_vibe_installed = is_noom_vibe_installed,
          campaign_id = campaign_id,
          campaign_name = campaign_name
          )
    }
    // Reflectively invoke the synthetic defaults constructor (once)
    val localConstructor: Constructor<WebBuyflowDataJson.RouteDataJson>? = this.constructorRef ?:
        (WebBuyflowDataJson.RouteDataJson::class.java.getDeclaredConstructor(Boolean::class.java,
        String::class.java, String::class.java, Int::class.java, String::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
    // The parameter types looked up above must follow the constructor's order, then the Int mask
    // and the marker type, so adding or reordering a property means changing both that list and
    // these arguments. Required keys are still checked here, so a missing fcc fails on this path
    // too.
    return localConstructor!!.newInstance(
        allow_purchase,
        fcc ?: throw Util.missingProperty("fcc", "fcc", reader),
        sp ?: throw Util.missingProperty("sp", "sp", reader),
        trial_duration_days ?: throw Util.missingProperty("trial_duration_days", "trial_duration_days", reader),
        utm_source ?: throw Util.missingProperty("utm_source", "utm_source", reader),
        is_noom_vibe_installed,
        campaign_id,
        campaign_name,
        mask0,
        null
    )
  }

  /**
   * Every key is written, including the nullable ones; with serializeNulls off, the writer drops a
   * name whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: WebBuyflowDataJson.RouteDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allow_purchase")
    booleanAdapter.toJson(writer, value_.allow_purchase)
    writer.name("fcc")
    stringAdapter.toJson(writer, value_.fcc)
    writer.name("sp")
    stringAdapter.toJson(writer, value_.sp)
    writer.name("trial_duration_days")
    intAdapter.toJson(writer, value_.trial_duration_days)
    writer.name("utm_source")
    stringAdapter.toJson(writer, value_.utm_source)
    writer.name("is_noom_vibe_installed")
    nullableBooleanAdapter.toJson(writer, value_.is_noom_vibe_installed)
    writer.name("campaign_id")
    nullableStringAdapter.toJson(writer, value_.campaign_id)
    writer.name("campaign_name")
    nullableStringAdapter.toJson(writer, value_.campaign_name)
    writer.endObject()
  }

  /**
   * 54 is the exact length: 21 + 32 + 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WebBuyflowDataJson.RouteDataJson").append(')')
    }
}
