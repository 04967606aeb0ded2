/*
 * Writes the accessCode variable of a BodyScanIngressQuery as a named JSON string inside an object
 * the caller has already opened; the withDefaultValues flag is not read.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.bodyscan.BodyScanIngressQuery

public object BodyScanIngressQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: BodyScanIngressQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
