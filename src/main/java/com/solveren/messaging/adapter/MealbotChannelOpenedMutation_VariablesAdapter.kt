/*
 * Writes the mutation's two variables, accessCode then channelUrl, as JSON entries; both go
 * through the non-null StringAdapter, so each is written as a plain string value.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.messaging.MealbotChannelOpenedMutation

object MealbotChannelOpenedMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MealbotChannelOpenedMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("channelUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelUrl)
  }
}
