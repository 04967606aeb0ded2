/*
 * Describes, as Apollo compiled selections, the selection tree of the mutation that updates macro
 * monitoring settings. The root field updateMacroMonitoringSettingsState takes three
 * variable-bound arguments (access code, enabled flag and macro targets). It reads back the same
 * shape the settings query selects: isEnabled plus three target percentages. As in the query
 * selections, inner lists are declared before the lists that refer to them, because the object
 * initializes its properties top to bottom.
 */
package com.solveren.macros.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CalorieBudgetMacroTargets
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.MacroMonitoringSettingsState
import com.solveren.contracts.graphql.android.schema.type.Mutation

@StabilityInferred(parameters = 0)
object UpdateMacroMonitoringSettingsStateMutationSelections {
  /**
   * Same three non-null Float fields as the query's target selection, kept as a separate list in
   * this object.
   */
  private val __macroTargets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "carbsTargetPercentage",
      type = GraphQLFloat.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "fatTargetPercentage",
      type = GraphQLFloat.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "proteinTargetPercentage",
      type = GraphQLFloat.type.notNull()
    )
      .build()
  )

  /**
   * Fields read from the state the mutation returns; macroTargets nests the percentage selections
   * above.
   */
  private val __updateMacroMonitoringSettingsState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "macroTargets",
      type = CalorieBudgetMacroTargets.type.notNull()
    )
      .selections(__macroTargets)
      .build()
  )

  /**
   * Each argument takes its schema definition from Mutation and its value from the operation
   * variable named in CompiledVariable. The three arguments are listed in this order: access code,
   * enabled flag, then macro targets.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateMacroMonitoringSettingsState",
      type = MacroMonitoringSettingsState.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__updateMacroMonitoringSettingsState_accessCode
        ).value(value = CompiledVariable("acessCode"))
          .build(),
        CompiledArgument.Builder(
          Mutation.__updateMacroMonitoringSettingsState_enabled
        ).value(value = CompiledVariable("enabled"))
          .build(),
        CompiledArgument.Builder(
          Mutation.__updateMacroMonitoringSettingsState_macroTargets
        ).value(value = CompiledVariable("macroTargets"))
          .build()
      ))
      .selections(__updateMacroMonitoringSettingsState)
      .build()
  )
}
