/*
 * Writes the subscription's two variables into the JSON object being built, in a fixed order:
 * accessCode through the plain string adapter and programUuid through the project's UUID adapter,
 * each given the shared custom scalar adapters.
 */
package com.solveren.userTools.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.userTools.UserToolListSubscription

object UserToolListSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UserToolListSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    // Each name call has to come right before its value write so the writer pairs the key with the
    // value that follows.
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("programUuid")
    UuidAdapter.toJson(writer, customScalarAdapters, value.programUuid)
  }
}
