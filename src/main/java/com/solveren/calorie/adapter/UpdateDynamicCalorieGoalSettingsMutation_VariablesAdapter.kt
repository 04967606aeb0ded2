/*
 * Writes the mutation's variables into a JSON object. acessCode is always written. Each of the
 * three settings is written only when it is Optional.Present, so an absent setting is left out of
 * the request, while a present null is sent as an explicit JSON null.
 */
package com.solveren.calorie.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.calorie.UpdateDynamicCalorieGoalSettingsMutation
import com.solveren.contracts.graphql.android.schema.type.adapter.ActivityLevelName_ResponseAdapter

object UpdateDynamicCalorieGoalSettingsMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter,
      value: UpdateDynamicCalorieGoalSettingsMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("acessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.acessCode)

    // present() unwraps the Optional before the nullable adapter writes it. For example,
    // Optional.Present(null) writes externalBmrEnabled: null, and Optional.Absent writes nothing.
    if (value.externalBmrEnabled is Optional.Present) {
      writer.name("externalBmrEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.externalBmrEnabled)
    }
  
    if (value.activityLevelName is Optional.Present) {
      writer.name("activityLevelName")
      ActivityLevelName_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.activityLevelName)
    }
  
    if (value.manualCalorieAdjustment is Optional.Present) {
      writer.name("manualCalorieAdjustment")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.manualCalorieAdjustment)
    }
  }
}
