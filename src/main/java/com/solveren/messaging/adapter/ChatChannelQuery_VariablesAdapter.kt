/*
 * Writes the two String variables of ChatChannelQuery, channelId and accessCode, as name and value
 * pairs into a JSON object that the caller has already opened.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.messaging.ChatChannelQuery

object ChatChannelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ChatChannelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("channelId")
    // StringAdapter writes a non-null String, so each variable is always present in the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
