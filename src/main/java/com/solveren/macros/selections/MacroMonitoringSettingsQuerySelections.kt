/*
 * Describes, as Apollo compiled selections, the selection tree of the macro monitoring settings
 * query. The root field macroMonitoringSettingsState takes the accessCode variable and selects
 * isEnabled plus a macroTargets object holding three float percentages. Each list is built from
 * the one declared above it, so the object initializes innermost first; moving __root above the
 * lists it uses would leave it referring to lists not yet built.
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
import com.solveren.contracts.graphql.android.schema.type.Query

@StabilityInferred(parameters = 0)
object MacroMonitoringSettingsQuerySelections {
  /**
   * Leaf fields with no sub-selections; each is a non-null Float.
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
   * Fields of the settings state; macroTargets is an object type, so it carries its own
   * sub-selection list.
   */
  private val __macroMonitoringSettingsState: List<CompiledSelection> = listOf(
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
   * Entry point of the query; the access code argument's schema definition comes from Query, and
   * its value comes from the operation variable named accessCode.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "macroMonitoringSettingsState",
      type = MacroMonitoringSettingsState.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Query.__macroMonitoringSettingsState_accessCode
        ).value(value = CompiledVariable("accessCode"))
          .build()
      ))
      .selections(__macroMonitoringSettingsState)
      .build()
  )
}
