/*
 * Writes the snapshot query's variables as JSON: accessCode is always written, and
 * preferredWeightUnit only when the caller supplied it.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.PreferredWeightUnit_ResponseAdapter
import com.solveren.telehealth.WeightMedsSnapshotQuery

public object WeightMedsSnapshotQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: WeightMedsSnapshotQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    val `$preferredWeightUnit` = value.preferredWeightUnit
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) still writes the
    // key with an explicit null value; nullable() lets the adapter accept that null and present()
    // unwraps the Present wrapper before writing.
    if (`$preferredWeightUnit` is Optional.Present) {
      writer.name("preferredWeightUnit")
      PreferredWeightUnit_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, `$preferredWeightUnit`)
    }
  }
}
