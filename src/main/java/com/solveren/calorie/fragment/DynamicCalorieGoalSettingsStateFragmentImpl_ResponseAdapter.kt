/*
 * Converts the settings fragment to and from JSON with Apollo's streaming reader and writer. Each
 * fromJson loops over selectName against its RESPONSE_NAMES list and stores every recognised field
 * in a nullable local. Once the loop ends, it builds the data object and calls missingField for
 * any required value that never arrived. The outer adapter hands the nested activityLevel object
 * to the ActivityLevel adapter wrapped by obj(). Each toJson writes its fields in the same order
 * as RESPONSE_NAMES.
 */
package com.solveren.calorie.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName
import com.solveren.contracts.graphql.android.schema.type.adapter.ActivityLevelName_ResponseAdapter

object DynamicCalorieGoalSettingsStateFragmentImpl_ResponseAdapter {
  object DynamicCalorieGoalSettingsStateFragment :
      Adapter<com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment {
      // Locals start null, so an absent field can be told apart from one that was read. Only the
      // two Int fields may still be null when the object is built.
      var _activityLevel: com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment.ActivityLevel? = null
      var _externalBmrEnabled: Boolean? = null
      var _externalBmrValue: Int? = null
      var _manualCalorieAdjustment: Int? = null
      loop@ while(true) {
        // selectName returns the index of the next name within RESPONSE_NAMES, so the branch
        // numbers must match the list order. For example, the key "externalBmrValue" selects
        // branch 2. Any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _activityLevel =
              ActivityLevel.obj().fromJson(reader, customScalarAdapters)
          1 -> _externalBmrEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so a null value and a missing key both leave
          // the field null.
          2 -> _externalBmrValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _manualCalorieAdjustment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField has type Nothing, so it can only throw. A missing activityLevel or
      // externalBmrEnabled therefore fails the whole read.
      return com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment(
        activityLevel = _activityLevel ?: missingField(reader, "activityLevel"),
        externalBmrEnabled = _externalBmrEnabled ?: missingField(reader, "externalBmrEnabled"),
        externalBmrValue = _externalBmrValue,
        manualCalorieAdjustment = _manualCalorieAdjustment
      )
    }

    /**
     * No beginObject or endObject call appears here, so the caller must open and close the
     * enclosing object around these fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment,
    ) {
      writer.name("activityLevel")
      // obj() wraps the nested adapter so that activityLevel is written as its own JSON object.
      ActivityLevel.obj().toJson(writer, customScalarAdapters, value.activityLevel)
      writer.name("externalBmrEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.externalBmrEnabled)
      writer.name("externalBmrValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.externalBmrValue)
      writer.name("manualCalorieAdjustment")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.manualCalorieAdjustment)
    }

    /**
     * The list order defines the indices matched in fromJson. Reordering it means renumbering the
     * when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "activityLevel",
      "externalBmrEnabled",
      "externalBmrValue",
      "manualCalorieAdjustment"
    )
  }

  object ActivityLevel :
      Adapter<com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment.ActivityLevel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment.ActivityLevel {
      var _activityLevelName: ActivityLevelName? = null
      var _activityLevelFactor: Double? = null
      // This is the same name-selection loop as the outer adapter, with index 0 for the name and 1
      // for the factor.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _activityLevelName = ActivityLevelName_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _activityLevelFactor = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both nested fields are required. A factor of 0.0 is kept, because only null triggers
      // missingField.
      return com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment.ActivityLevel(
        activityLevelName = _activityLevelName ?: missingField(reader, "activityLevelName"),
        activityLevelFactor = _activityLevelFactor ?: missingField(reader, "activityLevelFactor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment.ActivityLevel,
    ) {
      writer.name("activityLevelName")
      ActivityLevelName_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.activityLevelName)
      writer.name("activityLevelFactor")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.activityLevelFactor)
    }

    /**
     * The indices here line up with the branches in this adapter's fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "activityLevelName",
      "activityLevelFactor"
    )
  }
}
