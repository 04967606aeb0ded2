/*
 * Describes a GraphQL query that fetches a user's goals for a given access code, program and
 * client date-time, with an optional enabled-only filter. Apollo calls id, document and name to
 * identify the operation. It calls serializeVariables to write the constructor fields as
 * variables. It uses adapter and rootField to parse the response into Data, GoalsForDate and
 * UserGoalList. Each list entry carries its __typename and a UserGoalFragment.
 */
package com.solveren.goal.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.goal.data.adapter.GoalsListQuery_ResponseAdapter
import com.solveren.goal.data.adapter.GoalsListQuery_VariablesAdapter
import com.solveren.goal.data.fragment.UserGoalFragment
import com.solveren.goal.data.selections.GoalsListQuerySelections
import java.time.LocalDateTime

public data class GoalsListQuery(
  public val accessCode: String,
  public val programUuid: String,
  public val clientDateTime: LocalDateTime,
  public val enabledOnly: Optional<Boolean?> = Optional.Absent,
) : Query<GoalsListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" with the schema's Query type, and its selections come from
   * GoalsListQuerySelections.__root rather than from parsing OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
  .selections(GoalsListQuerySelections.__root).build()

  public override fun adapter(): Adapter<Data> = GoalsListQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GoalsListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public companion object {
    public const val OPERATION_ID: String =
        "4f5563feef1fed6310c06a309e3fddb072cf0f9cc071e5f4b79d3da365778dba"

    public const val OPERATION_NAME: String = "GoalsList"

    public val OPERATION_DOCUMENT: String
      get() =
          "query GoalsList(${'$'}accessCode: String!, ${'$'}programUuid: String!, ${'$'}clientDateTime: LocalDateTime!, ${'$'}enabledOnly: Boolean) { goalsForDate(accessCode: ${'$'}accessCode, programUuid: ${'$'}programUuid, clientDateTime: ${'$'}clientDateTime, enabledOnly: ${'$'}enabledOnly) { userGoalList { __typename ...UserGoalFragment } } }  fragment UserGoalFragment on UserGoal { userGoalId goalId enabled metadata { __typename ... on StepGoalMetadata { minStepCount } ... on WaterGoalMetadata { minWaterInLiters } ... on MedicationGoalMetadata { externalMedicationId } ... on GreenCaloriesGoalMetadata { minGreenCalories } } }"

    // Builds a Data object from a fake resolver and an optional QueryBuilder block, using the same
    // response adapter and root selections as a real response, under the "Query" typename.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query,
      block,
      GoalsListQuery_ResponseAdapter.Data,
      GoalsListQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }

  public data class Data(
    public val goalsForDate: GoalsForDate,
  ) : Query.Data

  public data class GoalsForDate(
    public val userGoalList: List<UserGoalList>,
  )

  public data class UserGoalList(
    public val __typename: String,
    public val userGoalFragment: UserGoalFragment,
  )
}
