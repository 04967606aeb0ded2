/*
 * Converts the JSON response of DynamicCalorieGoalSettingsQuery to and from its Kotlin model. Data
 * reads the one top-level field and passes its object to DynamicCalorieGoalSettingsState. That
 * adapter reads __typename, then rewinds the reader so the shared fragment adapter can read the
 * same object again from its start. Writing follows the same order: the field name, then
 * __typename, then the fragment's fields into the same object.
 */
package com.solveren.calorie.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.calorie.DynamicCalorieGoalSettingsQuery
import com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter

object DynamicCalorieGoalSettingsQuery_ResponseAdapter {

  object Data : Adapter<DynamicCalorieGoalSettingsQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "dynamicCalorieGoalSettingsState"
    )

    /**
     * selectName returns 0 for the one known name, and any other result ends the loop. If the
     * field never appears, missingField is called and no Data is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicCalorieGoalSettingsQuery.Data {
      var _dynamicCalorieGoalSettingsState: DynamicCalorieGoalSettingsQuery.DynamicCalorieGoalSettingsState? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the nested adapter so that it handles the object's begin and end and
          // buffers its content. The nested adapter needs that buffering for its rewind.
          0 -> _dynamicCalorieGoalSettingsState =
              DynamicCalorieGoalSettingsState.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DynamicCalorieGoalSettingsQuery.Data(
        dynamicCalorieGoalSettingsState = _dynamicCalorieGoalSettingsState ?: missingField(reader,
            "dynamicCalorieGoalSettingsState")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicCalorieGoalSettingsQuery.Data) {
      writer.name("dynamicCalorieGoalSettingsState")
      DynamicCalorieGoalSettingsState.obj(true).toJson(writer, customScalarAdapters,
          value.dynamicCalorieGoalSettingsState)
    }
  }

  object DynamicCalorieGoalSettingsState : Adapter<DynamicCalorieGoalSettingsQuery.DynamicCalorieGoalSettingsState> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicCalorieGoalSettingsQuery.DynamicCalorieGoalSettingsState {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter sees __typename and
      // every other field again. The first loop only picked out __typename.
      reader.rewind()
      val _dynamicCalorieGoalSettingsStateFragment =
          DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter.DynamicCalorieGoalSettingsStateFragment.fromJson(reader,
          customScalarAdapters)
      return DynamicCalorieGoalSettingsQuery.DynamicCalorieGoalSettingsState(
        __typename = __typename ?: missingField(reader, "__typename"),
        dynamicCalorieGoalSettingsStateFragment =
            _dynamicCalorieGoalSettingsStateFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DynamicCalorieGoalSettingsQuery.DynamicCalorieGoalSettingsState) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment. Its fields go into the same object as __typename,
      // matching how fromJson reads them from one object.
      DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter.DynamicCalorieGoalSettingsStateFragment.toJson(writer,
          customScalarAdapters, value.dynamicCalorieGoalSettingsStateFragment)
    }
  }
}
