/*
 * Maps StreakDailyStatus to and from a single JSON string. Reading hands the raw token to
 * safeValueOf, and writing emits rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.StreakDailyStatus

object StreakDailyStatus_ResponseAdapter : Adapter<StreakDailyStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StreakDailyStatus {
    // nextString() may return null for a JSON null, and the !! turns that case into a
    // NullPointerException instead of passing null to safeValueOf.
    return StreakDailyStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreakDailyStatus
  ) {
    // Writes only the bare string value, with no key, so the caller must already have written the
    // field name.
    writer.value(value.rawValue)
  }
}
