/*
 * Reads and writes the UnenrolledRewardsState fragment's only field, dummy, as a nullable JSON
 * boolean. fromJson builds the model from the fields it finds. toJson always writes the dummy key,
 * even when its value is null.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UnenrolledRewardsStateImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object UnenrolledRewardsState : Adapter<com.solveren.rewards.fragment.UnenrolledRewardsState> {
    /**
     * selectName returns 0 for "dummy", the only field this adapter looks for.
     */
    val RESPONSE_NAMES: List<String> = listOf("dummy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.UnenrolledRewardsState {
      var _dummy: Boolean? = null
      // The loop ends when selectName returns anything but 0. If dummy never appears, the model is
      // built with null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null as well as true or false.
          0 -> _dummy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.UnenrolledRewardsState(
        dummy = _dummy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.UnenrolledRewardsState,
    ) {
      writer.name("dummy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dummy)
    }
  }
}
