/*
 * Converts ComparisonMetrics to and from JSON for Apollo. fromJson walks the object's keys and
 * stores each recognised integer in a nullable local. It builds the data class only if both keys
 * were seen. toJson writes the two names and values back in a fixed order.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@StabilityInferred(parameters = 0)
public object ComparisonMetricsImpl_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  public object ComparisonMetrics : Adapter<com.solveren.rewards.fragment.ComparisonMetrics> {
    /**
     * selectName reports a match as its index in this list, so the order here must match the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "currentValue",
      "targetValue"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.solveren.rewards.fragment.ComparisonMetrics {
      var _currentValue: Int? = null
      var _targetValue: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentValue = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _targetValue = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null local means the key never appeared, and missingField throws instead of building a
      // partial object.
      return com.solveren.rewards.fragment.ComparisonMetrics(
        currentValue = _currentValue ?: missingField(reader, "currentValue"),
        targetValue = _targetValue ?: missingField(reader, "targetValue")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.rewards.fragment.ComparisonMetrics,
    ) {
      writer.name("currentValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentValue)

      writer.name("targetValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.targetValue)
    }
  }
}
