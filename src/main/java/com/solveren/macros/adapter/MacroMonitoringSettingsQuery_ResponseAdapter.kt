/*
 * Converts the JSON response of MacroMonitoringSettingsQuery to and from its model across three
 * nesting levels. Data holds macroMonitoringSettingsState, which holds a Boolean flag and a
 * macroTargets object, and MacroTargets holds three Double percentages. Each outer adapter reaches
 * the next level through obj(), which opens and closes the nested JSON object, while scalars go
 * straight through BooleanAdapter and DoubleAdapter. Every field is required: values are collected
 * in a loop driven by key names, and parsing throws through missingField if any key never
 * appeared.
 */
package com.solveren.macros.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.macros.MacroMonitoringSettingsQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PackageDirectoryMismatch", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "PropertyName", "KotlinRedundantDiagnosticSuppress")
public object MacroMonitoringSettingsQuery_ResponseAdapter {
  /**
   * @see [com.solveren.macros.MacroMonitoringSettingsQuery.Data]
   */
  public object Data : Adapter<MacroMonitoringSettingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("macroMonitoringSettingsState")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): MacroMonitoringSettingsQuery.Data {
      var macroMonitoringSettingsState: MacroMonitoringSettingsQuery.MacroMonitoringSettingsState? = null

      while(true) {
        // Keys may arrive in any order. selectName maps each key to its index in the list, and the
        // loop ends on an index that has no branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> macroMonitoringSettingsState =
              MacroMonitoringSettingsState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without the state object fails here instead of
      // producing a partial Data.
      return MacroMonitoringSettingsQuery.Data(
        macroMonitoringSettingsState = macroMonitoringSettingsState ?: missingField(reader, "macroMonitoringSettingsState")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MacroMonitoringSettingsQuery.Data
    ) {
      writer.name("macroMonitoringSettingsState")
      MacroMonitoringSettingsState.obj().toJson(writer, customScalarAdapters, value.macroMonitoringSettingsState)
    }
  }

  /**
   * @see [com.solveren.macros.MacroMonitoringSettingsQuery.MacroMonitoringSettingsState]
   */
  public object MacroMonitoringSettingsState :
      Adapter<MacroMonitoringSettingsQuery.MacroMonitoringSettingsState> {
    /**
     * Branch 0 reads isEnabled and branch 1 reads macroTargets. Reordering this list without
     * changing the when branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isEnabled", "macroTargets")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): MacroMonitoringSettingsQuery.MacroMonitoringSettingsState {
      // Both variables start as null, so after the loop a null means that key was never read.
      var isEnabled: Boolean? = null
      var macroTargets: MacroMonitoringSettingsQuery.MacroTargets? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> macroTargets =
              MacroTargets.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MacroMonitoringSettingsQuery.MacroMonitoringSettingsState(
        isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
        macroTargets = macroTargets ?: missingField(reader, "macroTargets")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MacroMonitoringSettingsQuery.MacroMonitoringSettingsState
    ) {
      // Fields are written in the fixed order of RESPONSE_NAMES, whatever order they were read in.
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)

      writer.name("macroTargets")
      MacroTargets.obj().toJson(writer, customScalarAdapters, value.macroTargets)
    }
  }

  /**
   * @see [com.solveren.macros.MacroMonitoringSettingsQuery.MacroTargets]
   */
  public object MacroTargets : Adapter<MacroMonitoringSettingsQuery.MacroTargets> {
    /**
     * The three entries map to branches 0, 1 and 2 below; a key outside this list sets no field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("carbsTargetPercentage",
        "fatTargetPercentage", "proteinTargetPercentage")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): MacroMonitoringSettingsQuery.MacroTargets {
      var carbsTargetPercentage: Double? = null
      var fatTargetPercentage: Double? = null
      var proteinTargetPercentage: Double? = null

      // For example, with {"fatTargetPercentage": 30.0, "carbsTargetPercentage": 40.0,
      // "proteinTargetPercentage": 30.0}, selectName yields 1, then 0, then 2, then an index with
      // no branch. All three variables are set before the loop exits.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> carbsTargetPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> fatTargetPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> proteinTargetPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If only carbs and fat are present, proteinTargetPercentage stays null and missingField
      // throws. There is no default percentage, and the values are not checked against any range
      // or total.
      return MacroMonitoringSettingsQuery.MacroTargets(
        carbsTargetPercentage = carbsTargetPercentage ?: missingField(reader, "carbsTargetPercentage"),
        fatTargetPercentage = fatTargetPercentage ?: missingField(reader, "fatTargetPercentage"),
        proteinTargetPercentage = proteinTargetPercentage ?: missingField(reader, "proteinTargetPercentage")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MacroMonitoringSettingsQuery.MacroTargets
    ) {
      // The stored Double values are written as they are, with no rounding or range check on the
      // way out.
      writer.name("carbsTargetPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.carbsTargetPercentage)

      writer.name("fatTargetPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.fatTargetPercentage)

      writer.name("proteinTargetPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.proteinTargetPercentage)
    }
  }
}
