/*
 * Writes the tracker-state subscription's only variable, accessCode, as one string name/value
 * pair. It writes into a JSON object that the caller has already opened and will close, since no
 * object braces are written here.
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.bodyscan.BodyScanTrackerStateSubscription

@StabilityInferred(parameters = 0)
public object BodyScanTrackerStateSubscription_VariablesAdapter {
   public fun serializeVariables(
    writer: JsonWriter,
    `value`: BodyScanTrackerStateSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
