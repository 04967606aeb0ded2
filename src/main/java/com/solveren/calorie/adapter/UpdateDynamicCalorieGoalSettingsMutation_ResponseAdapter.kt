/*
 * Converts the JSON response of UpdateDynamicCalorieGoalSettingsMutation to and from its Kotlin
 * model, using the same fragment adapter as the query. Data reads the single top-level field and
 * hands its object to UpdateDynamicCalorieGoalSettingsState. That adapter takes __typename in a
 * first pass, rewinds, and lets the fragment adapter read the whole object a second time. On
 * output, __typename and the fragment's fields are written into one object.
 */
package com.solveren.calorie.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.calorie.UpdateDynamicCalorieGoalSettingsMutation
import com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter

object UpdateDynamicCalorieGoalSettingsMutation_ResponseAdapter {

  object Data : Adapter<UpdateDynamicCalorieGoalSettingsMutation.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "updateDynamicCalorieGoalSettingsState"
    )

    /**
     * Reading stops at the first name that is not updateDynamicCalorieGoalSettingsState, because
     * selectName then returns something other than 0. A response without that field makes
     * missingField fail instead of returning Data with a null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDynamicCalorieGoalSettingsMutation.Data {
      var _updateDynamicCalorieGoalSettingsState: UpdateDynamicCalorieGoalSettingsMutation.UpdateDynamicCalorieGoalSettingsState?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering requested by obj(true) is what lets the nested adapter call rewind on
          // this object.
          0 -> _updateDynamicCalorieGoalSettingsState =
              UpdateDynamicCalorieGoalSettingsState.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateDynamicCalorieGoalSettingsMutation.Data(
        updateDynamicCalorieGoalSettingsState =
            _updateDynamicCalorieGoalSettingsState ?: missingField(reader,
            "updateDynamicCalorieGoalSettingsState")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDynamicCalorieGoalSettingsMutation.Data) {
      writer.name("updateDynamicCalorieGoalSettingsState")
      UpdateDynamicCalorieGoalSettingsState.obj(true).toJson(writer,
          customScalarAdapters, value.updateDynamicCalorieGoalSettingsState)
    }
  }

  object UpdateDynamicCalorieGoalSettingsState : Adapter<UpdateDynamicCalorieGoalSettingsMutation.UpdateDynamicCalorieGoalSettingsState> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDynamicCalorieGoalSettingsMutation.UpdateDynamicCalorieGoalSettingsState {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the fragment adapter would start after the fields already consumed by
      // the __typename loop and would miss them.
      reader.rewind()
      val _dynamicCalorieGoalSettingsStateFragment =
          DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter.DynamicCalorieGoalSettingsStateFragment.fromJson(reader,
          customScalarAdapters)
      return UpdateDynamicCalorieGoalSettingsMutation.UpdateDynamicCalorieGoalSettingsState(
        __typename = __typename ?: missingField(reader, "__typename"),
        dynamicCalorieGoalSettingsStateFragment =
            _dynamicCalorieGoalSettingsStateFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDynamicCalorieGoalSettingsMutation.UpdateDynamicCalorieGoalSettingsState) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter.DynamicCalorieGoalSettingsStateFragment.toJson(writer,
          customScalarAdapters, value.dynamicCalorieGoalSettingsStateFragment)
    }
  }
}
