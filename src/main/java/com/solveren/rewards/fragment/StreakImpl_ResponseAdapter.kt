/*
 * Converts the Streak fragment between Apollo GraphQL JSON and its Kotlin model. The Streak
 * adapter reads and writes the optional dayHistory list and hands each element to the DayHistory
 * adapter. DayHistory reads __typename, then rewinds the reader so the StreakDay fragment adapter
 * can parse the same JSON object again for its own fields. Writing follows the same order: the
 * typename is written first, then StreakDay writes its fields into that same object.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
object StreakImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Streak : Adapter<com.solveren.rewards.fragment.Streak> {
    /**
     * selectName returns a position in this list, so index 0 stands for dayHistory.
     */
    val RESPONSE_NAMES: List<String> = listOf("dayHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.Streak {
      var _dayHistory: List<com.solveren.rewards.fragment.Streak.DayHistory?>? = null
      // The loop ends as soon as selectName returns anything other than 0. If dayHistory never
      // appears, _dayHistory stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable allows a null list, list reads a JSON array, and the inner nullable
          // allows null elements. obj(true) buffers each element object, which the rewind in
          // DayHistory.fromJson needs.
          0 -> _dayHistory = DayHistory.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.Streak(
        dayHistory = _dayHistory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.Streak,
    ) {
      writer.name("dayHistory")
      DayHistory.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.dayHistory)
    }
  }

  @StabilityInferred(parameters = 0)
  object DayHistory : Adapter<com.solveren.rewards.fragment.Streak.DayHistory> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.Streak.DayHistory {
      var __typename: String? = null
      // The labelled break leaves the while loop, not only the when.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding sends the reader back to the start of the buffered object. StreakDay then sees
      // every field, including ones that came before __typename.
      reader.rewind()
      val streakDay = StreakDayImpl_ResponseAdapter.StreakDay.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField raises an error rather than building a model
      // with a null typename.
      return com.solveren.rewards.fragment.Streak.DayHistory(
        __typename = __typename ?: missingField(reader, "__typename"),
        streakDay = streakDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.Streak.DayHistory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // StreakDay writes its fields into the object already opened for __typename, so the
      // fragment's fields and the typename end up side by side.
      StreakDayImpl_ResponseAdapter.StreakDay.toJson(writer, customScalarAdapters, value.streakDay)
    }
  }
}
