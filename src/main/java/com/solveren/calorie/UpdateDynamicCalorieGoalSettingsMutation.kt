/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that updates dynamic calorie goal
 * settings. Each instance holds the mutation's variables. serializeVariables hands those variables
 * to the generated variables adapter when the request is built. adapter() then parses the JSON
 * reply into Data, whose single state object carries the fields of
 * DynamicCalorieGoalSettingsStateFragment. rootField() exposes the compiled selection tree, which
 * the companion's test builder also reuses.
 */
package com.solveren.calorie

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
import com.solveren.calorie.adapter.UpdateDynamicCalorieGoalSettingsMutation_ResponseAdapter
import com.solveren.calorie.adapter.UpdateDynamicCalorieGoalSettingsMutation_VariablesAdapter
import com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment
import com.solveren.calorie.selections.UpdateDynamicCalorieGoalSettingsMutationSelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters

/**
 * Only acessCode is required. In Apollo, Optional.Absent leaves a variable out of the request,
 * while Optional.Present(null) sends an explicit null, so callers pick between "leave unchanged"
 * and "clear".
 */
data class UpdateDynamicCalorieGoalSettingsMutation(
  val acessCode: String,
  val externalBmrEnabled: Optional<Boolean?> = Optional.Absent,
  val activityLevelName: Optional<ActivityLevelName?> = Optional.Absent,
  val manualCalorieAdjustment: Optional<Int?> = Optional.Absent
) : Mutation<UpdateDynamicCalorieGoalSettingsMutation.Data> {
  /**
   * Returns the fixed operation hash, which persisted-query setups can send in place of the full
   * document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance and withDefaultValues through unchanged, so the choice about defaults
    // is made by the caller.
    UpdateDynamicCalorieGoalSettingsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpdateDynamicCalorieGoalSettingsMutation_ResponseAdapter.Data.obj()

  /**
   * Root selection named "data" on the schema's Mutation type, built from the same selections
   * object that the fake-data builder below uses.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
      ).selections(UpdateDynamicCalorieGoalSettingsMutationSelections.__root).build()

  data class Data(
    val updateDynamicCalorieGoalSettingsState: UpdateDynamicCalorieGoalSettingsState
  ) : Mutation.Data

  /**
   * __typename and the fragment are read from the same response object, so the fragment's fields
   * sit beside __typename in the JSON.
   */
  data class UpdateDynamicCalorieGoalSettingsState(
    val __typename: String,
    val dynamicCalorieGoalSettingsStateFragment: DynamicCalorieGoalSettingsStateFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "676ad0f32b1d3410f9eb6c33496265eaf06f00ac662116a7eb0edfb36757bc57"

    /**
     * The getter rebuilds this string on each access. The variable $acessCode is bound to the
     * server argument accessCode, so renaming it here alone would no longer match the variable
     * that serializeVariables writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateDynamicCalorieGoalSettings(\$acessCode: String!, \$externalBmrEnabled: Boolean, \$activityLevelName: ActivityLevelName, \$manualCalorieAdjustment: Int) { updateDynamicCalorieGoalSettingsState(accessCode: \$acessCode, externalBmrEnabled: \$externalBmrEnabled, activityLevelName: \$activityLevelName, manualCalorieAdjustment: \$manualCalorieAdjustment) { __typename ...DynamicCalorieGoalSettingsStateFragment } }  fragment DynamicCalorieGoalSettingsStateFragment on DynamicCalorieGoalSettingsState { activityLevel { activityLevelName activityLevelFactor } externalBmrEnabled externalBmrValue manualCalorieAdjustment }"

    const val OPERATION_NAME: String = "UpdateDynamicCalorieGoalSettings"

    // Builds fake response data for tests from the schema's fake resolver.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
        UpdateDynamicCalorieGoalSettingsMutation_ResponseAdapter.Data,
        UpdateDynamicCalorieGoalSettingsMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
