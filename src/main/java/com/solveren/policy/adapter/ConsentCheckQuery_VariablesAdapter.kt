/*
 * Writes ConsentCheckQuery's single accessCode variable as a JSON name and string value;
 * withDefaultValues has no effect because no variable has a default.
 */
package com.solveren.policy.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.policy.ConsentCheckQuery

object ConsentCheckQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ConsentCheckQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
