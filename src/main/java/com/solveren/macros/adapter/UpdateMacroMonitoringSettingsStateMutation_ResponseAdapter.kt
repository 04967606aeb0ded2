/*
 * Converts the JSON response of the macro monitoring settings mutation to and from typed objects
 * through three nested adapters. Data reads its single field and hands the nested object to
 * UpdateMacroMonitoringSettingsState, which in turn hands macroTargets to MacroTargets. Writing
 * follows the same chain from the top down. Each reader fills nullable locals while walking the
 * object's fields, then builds the result, and missingField throws if a required field never
 * arrived.
 */
package com.solveren.macros.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.macros.UpdateMacroMonitoringSettingsStateMutation

@StabilityInferred(parameters = 0)
object UpdateMacroMonitoringSettingsStateMutation_ResponseAdapter {

  @StabilityInferred(parameters = 8)
  object Data : Adapter<UpdateMacroMonitoringSettingsStateMutation.Data> {
    /**
     * Index order here must match the when branches in fromJson: selectName returns the position
     * of the matched name, so 0 maps to updateMacroMonitoringSettingsState.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "updateMacroMonitoringSettingsState",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMacroMonitoringSettingsStateMutation.Data {
      var _updateMacroMonitoringSettingsState: UpdateMacroMonitoringSettingsStateMutation.UpdateMacroMonitoringSettingsState?
      _updateMacroMonitoringSettingsState = null
      // The loop runs until selectName yields no listed index; a field seen twice is simply
      // overwritten, so the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it handles the begin and end of the nested JSON
          // object.
          0 -> _updateMacroMonitoringSettingsState = UpdateMacroMonitoringSettingsState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the local is still null and missingField throws instead of
      // returning.
      return UpdateMacroMonitoringSettingsStateMutation.Data(
        updateMacroMonitoringSettingsState = _updateMacroMonitoringSettingsState ?: missingField(reader, "updateMacroMonitoringSettingsState")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMacroMonitoringSettingsStateMutation.Data) {
      // Only the field name and its value are written here; opening and closing the outer object
      // is left to the caller.
      writer.name("updateMacroMonitoringSettingsState")
      UpdateMacroMonitoringSettingsState.obj().toJson(writer, customScalarAdapters, value.updateMacroMonitoringSettingsState)
    }
  }

  @StabilityInferred(parameters = 8)
  object UpdateMacroMonitoringSettingsState : Adapter<UpdateMacroMonitoringSettingsStateMutation.UpdateMacroMonitoringSettingsState> {
    /**
     * Positions 0 and 1 drive the when branches below, so inserting a name would shift every later
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isEnabled",
      "macroTargets",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMacroMonitoringSettingsStateMutation.UpdateMacroMonitoringSettingsState {
      var _isEnabled: Boolean? = null
      var _macroTargets: UpdateMacroMonitoringSettingsStateMutation.MacroTargets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _macroTargets = MacroTargets.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: either one absent makes missingField throw, even if the other
      // was read.
      return UpdateMacroMonitoringSettingsStateMutation.UpdateMacroMonitoringSettingsState(
        isEnabled = _isEnabled ?: missingField(reader, "isEnabled"),
        macroTargets = _macroTargets ?: missingField(reader, "macroTargets")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMacroMonitoringSettingsStateMutation.UpdateMacroMonitoringSettingsState) {
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("macroTargets")
      MacroTargets.obj().toJson(writer, customScalarAdapters, value.macroTargets)
    }
  }

  @StabilityInferred(parameters = 8)
  object MacroTargets : Adapter<UpdateMacroMonitoringSettingsStateMutation.MacroTargets> {
    /**
     * Index 0 is carbs, 1 is fat and 2 is protein, matching the branch order in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "carbsTargetPercentage",
      "fatTargetPercentage",
      "proteinTargetPercentage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMacroMonitoringSettingsStateMutation.MacroTargets {
      var _carbsTargetPercentage: Double? = null
      var _fatTargetPercentage: Double? = null
      var _proteinTargetPercentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _carbsTargetPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fatTargetPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _proteinTargetPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three percentages are required Doubles; for example, a response with carbs and fat but
      // no proteinTargetPercentage throws at the protein argument.
      return UpdateMacroMonitoringSettingsStateMutation.MacroTargets(
        carbsTargetPercentage = _carbsTargetPercentage ?: missingField(reader, "carbsTargetPercentage"),
        fatTargetPercentage = _fatTargetPercentage ?: missingField(reader, "fatTargetPercentage"),
        proteinTargetPercentage = _proteinTargetPercentage ?: missingField(reader, "proteinTargetPercentage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMacroMonitoringSettingsStateMutation.MacroTargets) {
      // Fields are written in the same carbs, fat, protein order as RESPONSE_NAMES, each as a
      // plain JSON number.
      writer.name("carbsTargetPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.carbsTargetPercentage)
      writer.name("fatTargetPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.fatTargetPercentage)
      writer.name("proteinTargetPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.proteinTargetPercentage)
    }
  }
}
