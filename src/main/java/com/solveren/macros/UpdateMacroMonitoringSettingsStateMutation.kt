/*
 * Runs a GraphQL mutation that updates macro monitoring, sending an access code with an optional
 * enabled flag and macro targets, and reading back the enabled flag and three target percentages.
 * The mutation class supplies the operation text, name and id, and hands variable writing and
 * response parsing to generated adapters. The nested Data classes mirror the selection set that
 * the response is parsed into. A companion builder can also create Data without a server.
 */
package com.solveren.macros

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.CalorieBudgetMacroTargetsInput
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.macros.adapter.UpdateMacroMonitoringSettingsStateMutation_ResponseAdapter
import com.solveren.macros.adapter.UpdateMacroMonitoringSettingsStateMutation_VariablesAdapter
import com.solveren.macros.selections.UpdateMacroMonitoringSettingsStateMutationSelections

/**
 * Optional.Absent keeps enabled and macroTargets apart from an explicit Optional.Present(null), so
 * callers can leave either one unset.
 */
@StabilityInferred(parameters = 0)
data class UpdateMacroMonitoringSettingsStateMutation(
  val acessCode: String,
  val enabled: Optional<Boolean?> = Optional.Absent,
  val macroTargets: Optional<CalorieBudgetMacroTargetsInput?> = Optional.Absent,
) : Mutation<UpdateMacroMonitoringSettingsStateMutation.Data> {
  /**
   * Responses are parsed through the generated Data adapter, so its shape must match the selection
   * in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = UpdateMacroMonitoringSettingsStateMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read acessCode, enabled and macroTargets, and
    // forwards withDefaultValues unchanged.
    UpdateMacroMonitoringSettingsStateMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Roots the selection tree at the schema's Mutation type, and the companion Data builder reuses
   * the same __root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  ).selections(UpdateMacroMonitoringSettingsStateMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "21c2afb4ff53765860b12280475088a3142dad23db6e37bc5404d78eb0c400f9"

    // ${'$'} produces a literal dollar sign, and the $acessCode variable feeds the accessCode
    // argument of the server field.
    val OPERATION_DOCUMENT: String
      get() = "mutation updateMacroMonitoringSettingsState(${'$'}acessCode: String!, ${'$'}enabled: Boolean, ${'$'}macroTargets: CalorieBudgetMacroTargetsInput) { updateMacroMonitoringSettingsState(accessCode: ${'$'}acessCode, enabled: ${'$'}enabled, macroTargets: ${'$'}macroTargets) { isEnabled macroTargets { carbsTargetPercentage fatTargetPercentage proteinTargetPercentage } } }"

    const val OPERATION_NAME: String = "updateMacroMonitoringSettingsState"

    // The block sets fields through MutationBuilder, and the resolver, which defaults to one built
    // from the full schema, fills whatever the block leaves out.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
        UpdateMacroMonitoringSettingsStateMutation_ResponseAdapter.Data,
        UpdateMacroMonitoringSettingsStateMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }

  @StabilityInferred(parameters = 0)
  data class Data(
    val updateMacroMonitoringSettingsState: UpdateMacroMonitoringSettingsState,
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  data class UpdateMacroMonitoringSettingsState(
    val isEnabled: Boolean,
    val macroTargets: MacroTargets,
  )

  /**
   * Each percentage is a Double as returned by the server, and nothing here checks their range or
   * sum.
   */
  @StabilityInferred(parameters = 0)
  data class MacroTargets(
    val carbsTargetPercentage: Double,
    val fatTargetPercentage: Double,
    val proteinTargetPercentage: Double,
  )
}
