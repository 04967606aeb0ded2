/*
 * Maps the BloodGlucoseOverviewPeriod enum to and from a plain JSON string: fromJson reads one
 * string and resolves it with safeValueOf, and toJson writes the constant's rawValue back out.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod

public object BloodGlucoseOverviewPeriod_ResponseAdapter : Adapter<BloodGlucoseOverviewPeriod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BloodGlucoseOverviewPeriod {
    // The !! turns a null result from nextString into a NullPointerException rather than a null
    // enum.
    val rawValue = reader.nextString()!!
    return BloodGlucoseOverviewPeriod.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BloodGlucoseOverviewPeriod,
  ) {
    writer.value(value.rawValue)
  }
}
