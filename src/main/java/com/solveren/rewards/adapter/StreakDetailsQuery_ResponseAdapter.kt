/*
 * Converts the streak details query response between JSON and Kotlin. Data reads streakDetails,
 * which may be JSON null, through a buffered and nullable object adapter. StreakDetails reads
 * __typename, rewinds, and passes the same object to the Streak fragment adapter. Writing emits
 * __typename and then the fragment's fields into one object, or null when there are no details.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.rewards.StreakDetailsQuery
import com.solveren.rewards.fragment.Streak
import com.solveren.rewards.fragment.StreakImpl_ResponseAdapter

public object StreakDetailsQuery_ResponseAdapter {
  public object StreakDetails : Adapter<StreakDetailsQuery.StreakDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StreakDetailsQuery.StreakDetails {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the Streak fragment adapter read the object from its first field, since the
      // loop above has already consumed part of it.
      reader.rewind()
      val streak: Streak = StreakImpl_ResponseAdapter.Streak.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so its absence is reported
      // through missingField at this point.
      return StreakDetailsQuery.StreakDetails(
        __typename = __typename ?: missingField(reader, "__typename"),
        streak = streak
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StreakDetailsQuery.StreakDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StreakImpl_ResponseAdapter.Streak.toJson(writer, customScalarAdapters, value.streak)
    }
  }

  public object Data : Adapter<StreakDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("streakDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StreakDetailsQuery.Data {
      var streakDetails: StreakDetailsQuery.StreakDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null streakDetails, and obj(true) buffers the object
          // for the rewind in StreakDetails.fromJson.
          0 -> streakDetails =
              StreakDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent streakDetails key also leaves the value null rather than raising missingField,
      // unlike the Data adapters of the two subscriptions.
      return StreakDetailsQuery.Data(
        streakDetails = streakDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StreakDetailsQuery.Data,
    ) {
      writer.name("streakDetails")
      StreakDetails.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.streakDetails)
    }
  }
}
