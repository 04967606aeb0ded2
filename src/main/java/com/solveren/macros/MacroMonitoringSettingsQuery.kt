/*
 * Defines a GraphQL query that fetches, for one access code, whether macro monitoring is on and
 * the carbs, fat and protein target percentages. Apollo calls id, document and name to identify
 * the operation, and serializeVariables to write accessCode. It uses adapter and rootField to
 * parse the response into the nested Data, MacroMonitoringSettingsState and MacroTargets classes.
 * The companion's Data function builds a Data from a fake resolver without a network call.
 */
package com.solveren.macros

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.macros.adapter.MacroMonitoringSettingsQuery_ResponseAdapter
import com.solveren.macros.adapter.MacroMonitoringSettingsQuery_VariablesAdapter
import com.solveren.macros.selections.MacroMonitoringSettingsQuerySelections

data class MacroMonitoringSettingsQuery(
  val accessCode: String
) : Query<MacroMonitoringSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parsing goes through the Data response adapter, wrapped with obj() so it reads the root Data
   * as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MacroMonitoringSettingsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and its selections mirror
   * the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(MacroMonitoringSettingsQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes accessCode as the $accessCode variable and passes withDefaultValues through
    // unchanged.
    MacroMonitoringSettingsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val macroMonitoringSettingsState: MacroMonitoringSettingsState
  ) : Query.Data

  data class MacroMonitoringSettingsState(
    val isEnabled: Boolean,
    val macroTargets: MacroTargets
  )

  data class MacroTargets(
    val carbsTargetPercentage: Double,
    val fatTargetPercentage: Double,
    val proteinTargetPercentage: Double
  )

  companion object {
    /**
     * Returned by id(), this fixed hex string identifies the operation.
     */
    const val OPERATION_ID: String =
        "d3e5c32c8cb39b84e064b9553a0d8c4168e32ca648b589be7dad84c58de53880"

    /**
     * The query text returned by document() declares accessCode as String!, which matches the
     * non-null Kotlin property.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query macroMonitoringSettings(\$accessCode: String!) { macroMonitoringSettingsState(accessCode: \$accessCode) { isEnabled macroTargets { carbsTargetPercentage fatTargetPercentage proteinTargetPercentage } } }"

    const val OPERATION_NAME: String = "macroMonitoringSettings"

    /**
     * Fields the block leaves unset get their values from the resolver, and the result is read
     * back through the same adapter and selections as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
    MacroMonitoringSettingsQuery_ResponseAdapter.Data, MacroMonitoringSettingsQuerySelections.__root, "Query", resolver,
    __CustomScalarAdapters)
  }
}
