/*
 * Parses and writes the response data of StreakStateSubscription. Data holds one nullable
 * streakState field, and its adapter delegates that field to StreakState. StreakState reads
 * __typename first, then rewinds the reader and hands the same JSON object to the StreakDay
 * fragment adapter, so the fragment's fields come from the same object and not from a nested one.
 * toJson follows the same layout: __typename first, then the fragment's fields written flat into
 * the same object.
 */
package com.solveren.rewards.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.rewards.StreakStateSubscription
import com.solveren.rewards.fragment.StreakDayImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
public object StreakStateSubscription_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  public object Data : Adapter<StreakStateSubscription.Data> {
    public val RESPONSE_NAMES: List<String> =
        listOf("streakState")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StreakStateSubscription.Data {
      var _streakState: StreakStateSubscription.StreakState? = null

      // Fields are matched by their index in RESPONSE_NAMES, and the loop stops as soon as
      // selectName gives anything other than index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the object buffered, which the rewind inside StreakState needs;
          // nullable() turns a JSON null into a null streakState.
          0 -> _streakState =
              StreakState.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StreakStateSubscription.Data(
        streakState = _streakState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StreakStateSubscription.Data,
    ) {
      writer.name("streakState")
      StreakState.obj(true).nullable().toJson(writer, customScalarAdapters, value.streakState)
    }
  }

  @StabilityInferred(parameters = 8)
  public object StreakState : Adapter<StreakStateSubscription.StreakState> {
    public val RESPONSE_NAMES: List<String> =
        listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StreakStateSubscription.StreakState {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the current object lets the fragment adapter see every field,
      // including __typename, which this loop has already read.
      reader.rewind()
      val streakDay = StreakDayImpl_ResponseAdapter.StreakDay.fromJson(reader, customScalarAdapters)
      // A missing __typename is not stored as null; missingField is called with the reader and the
      // field name instead.
      return StreakStateSubscription.StreakState(
        __typename = __typename ?: missingField(reader, "__typename"),
        streakDay = streakDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StreakStateSubscription.StreakState,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written with no name of their own, so they share the object with
      // __typename, matching what fromJson expects.
      StreakDayImpl_ResponseAdapter.StreakDay.toJson(writer, customScalarAdapters, value.streakDay)
    }
  }
}
