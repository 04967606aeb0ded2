/*
 * Converts streak day data between JSON and StreakDay objects with a single adapter. fromJson
 * collects length, date and status in whatever order they arrive and then requires all three;
 * toJson writes them back in a fixed order.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.solveren.contracts.graphql.android.schema.type.StreakDailyStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.StreakDailyStatus_ResponseAdapter
import java.time.LocalDate

// common adapter
internal object StreakDayImpl_ResponseAdapter {

  internal object StreakDay : Adapter<com.solveren.rewards.fragment.StreakDay> {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "length",
        "date",
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.StreakDay {
      var length: Int? = null
      var date: LocalDate? = null
      var status: StreakDailyStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
          // JavaLocalDateAdapter turns the date string into a LocalDate, so a value it cannot
          // parse fails here.
          1 -> date = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = StreakDailyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The nested checks report only the first missing field, in the order length, date, status;
      // missingField throws, so the constructor call is reached only when all three are set.
      if (length == null) {
        missingField(reader, "length")
      } else {
        if (date == null) {
          missingField(reader, "date")
        } else {
          if (status == null) {
            missingField(reader, "status")
          } else {
            return com.solveren.rewards.fragment.StreakDay(
                length = length,
                date = date,
                status = status
            )
          }
        }
      }
    }

    /**
     * This method opens and closes no object, so the caller must write the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.StreakDay) {
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("date")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      StreakDailyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
