/*
 * Reads and writes WebBuyflowDataJson.ExperimentDataJson, whose single key experiment_names holds
 * a list of strings. fromJson records in a bit mask whether the key was seen. If it was, the plain
 * constructor runs. Otherwise the Kotlin default-arguments constructor is found once by
 * reflection, cached in constructorRef and given the mask, so the class supplies its own default.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebBuyflowDataJson_ExperimentDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebBuyflowDataJson.ExperimentDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("experiment_names")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "experiment_names")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; two threads
   * racing on the first lookup only repeat it.
   */
  @Volatile
  private var constructorRef: Constructor<WebBuyflowDataJson.ExperimentDataJson>? = null

  override fun fromJson(reader: JsonReader): WebBuyflowDataJson.ExperimentDataJson {
    var experiment_names: List<String>? = null
    // -1 sets every bit, and bit 0 is cleared only after a non-null experiment_names has been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          experiment_names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "experiment_names", "experiment_names", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only mask0 equal to 0xfffffffe, with bit 0 cleared, gets here, so experiment_names is
    // non-null and the !! cannot fail. An object without the key leaves mask0 at -1 and takes the
    // reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WebBuyflowDataJson.ExperimentDataJson(experiment_names!!)
    }
    // Reflectively invoke the synthetic defaults constructor (once)
    val localConstructor: Constructor<WebBuyflowDataJson.ExperimentDataJson>? =
        this.constructorRef ?:
        (WebBuyflowDataJson.ExperimentDataJson::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it })
    // Passes the still-null list with bit 0 set, which tells the constructor to use its default;
    // the trailing null fills the marker parameter.
    return localConstructor!!.newInstance(experiment_names, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: WebBuyflowDataJson.ExperimentDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment_names")
    listOfStringAdapter.toJson(writer, value_.experiment_names)
    writer.endObject()
  }

  /**
   * 59 is the exact length: 21 + 37 + 1.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("WebBuyflowDataJson.ExperimentDataJson").append(')')
    }
}
