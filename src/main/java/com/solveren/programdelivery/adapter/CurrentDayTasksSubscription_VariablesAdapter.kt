/*
 * Writes the subscription's variables as named JSON fields of the request: the accessCode string
 * first, then taskListInput through its input adapter.
 */
package com.solveren.programdelivery.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.TaskListSubscriptionInput_InputAdapter
import com.solveren.programdelivery.CurrentDayTasksSubscription

public object CurrentDayTasksSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CurrentDayTasksSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("taskListInput")
    // obj() wraps the input adapter so taskListInput is written as a nested JSON object under its
    // name.
    TaskListSubscriptionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.taskListInput)
  }
}
