/*
 * Writes the variables of AiMealInsightQuery as name/value pairs into a JSON object that the
 * caller has already opened, since nothing here begins or ends an object. The meal input is always
 * written, but the conversation ID is written only when it is Optional.Present, so an absent value
 * leaves its key out of the request.
 */
package com.solveren.foodlogging.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.LoggedMealInput_InputAdapter
import com.solveren.foodlogging.AiMealInsightQuery

@StabilityInferred(parameters = 0)
object AiMealInsightQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AiMealInsightQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name(LOGGED_MEAL_INPUT)
    LoggedMealInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.loggedMealInput)
    val `$analyticsConversationId` = value.analyticsConversationId
    // Optional.Absent skips the key entirely, while Present(null) still writes the key, with a
    // JSON null as its value through the nullable string adapter.
    if (`$analyticsConversationId` is Optional.Present) {
      writer.name(ANALYTICS_CONVERSATION_ID)
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `$analyticsConversationId`)
    }
  }

  private const val LOGGED_MEAL_INPUT: String = "loggedMealInput"

  private const val ANALYTICS_CONVERSATION_ID: String = "analyticsConversationId"
}
