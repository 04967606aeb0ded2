/*
 * Defines an Apollo GraphQL query that fetches the dynamic calorie goal settings state for one
 * access code. Apollo's runtime reads the operation id, document and name from the companion
 * constants. It writes the accessCode variable through the variables adapter and parses the
 * response through the response adapter into Data. Data's single field wraps a fragment carrying
 * activity level, external BMR and manual adjustment values. A companion builder produces fake
 * Data from a resolver.
 */
package com.solveren.calorie

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.calorie.adapter.DynamicCalorieGoalSettingsQuery_ResponseAdapter
import com.solveren.calorie.adapter.DynamicCalorieGoalSettingsQuery_VariablesAdapter
import com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment
import com.solveren.calorie.selections.DynamicCalorieGoalSettingsQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters

/**
 * accessCode is the only variable, and because this is a data class, two queries with the same
 * code compare equal.
 */
data class DynamicCalorieGoalSettingsQuery(
  val accessCode: String,
) : Query<DynamicCalorieGoalSettingsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Pairs the generated root selections with the schema's Query type under the field name data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(DynamicCalorieGoalSettingsQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = DynamicCalorieGoalSettingsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, passing this query and the withDefaultValues flag
    // through unchanged.
    DynamicCalorieGoalSettingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val dynamicCalorieGoalSettingsState: DynamicCalorieGoalSettingsState,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the document selects it before spreading
   * DynamicCalorieGoalSettingsStateFragment.
   */
  data class DynamicCalorieGoalSettingsState(
    val __typename: String,
    val dynamicCalorieGoalSettingsStateFragment: DynamicCalorieGoalSettingsStateFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "7f0b93d6d299100b8790a286080338d0394f265f77133782c408c319b29b1a59"

    /**
     * The document declares accessCode as String!, matching the non-null Kotlin property.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DynamicCalorieGoalSettings(\$accessCode: String!) { dynamicCalorieGoalSettingsState(accessCode: \$accessCode) { __typename ...DynamicCalorieGoalSettingsStateFragment } }  fragment DynamicCalorieGoalSettingsStateFragment on DynamicCalorieGoalSettingsState { activityLevel { activityLevelName activityLevelFactor } externalBmrEnabled externalBmrValue manualCalorieAdjustment }"

    const val OPERATION_NAME: String = "DynamicCalorieGoalSettings"

    /**
     * Builds Data through the same response adapter and root selections used for real responses,
     * so fake data follows the query's shape; by default the resolver covers every type in the
     * schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        DynamicCalorieGoalSettingsQuery_ResponseAdapter.Data,
        DynamicCalorieGoalSettingsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
