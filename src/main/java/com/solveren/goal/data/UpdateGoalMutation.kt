/*
 * Describes the Apollo GraphQL mutation that applies a patch to one user goal and returns the
 * updated goal. The instance carries the variables, and serializeVariables hands them to the
 * generated variables adapter. The operation text, name and id come from the companion. The
 * response is parsed through the generated response adapter into Data. That Data holds the goal's
 * fragment fields. The companion's Data function builds a response from a FakeResolver and a
 * builder block instead of the network.
 */
package com.solveren.goal.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.UserGoalPatch
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.goal.data.adapter.UpdateGoalMutation_ResponseAdapter
import com.solveren.goal.data.adapter.UpdateGoalMutation_VariablesAdapter
import com.solveren.goal.data.fragment.UserGoalFragment
import com.solveren.goal.data.selections.UpdateGoalMutationSelections
import java.time.LocalDateTime

/**
 * userGoalId takes the goal type string; StepGoalRepoImpl passes DAILY_STEPS_AT_LEAST_COUNT.
 */
data class UpdateGoalMutation(
  val accessCode: String,
  val programUuid: String,
  val clientDateTime: LocalDateTime,
  val userGoalId: String,
  val goalPatch: UserGoalPatch
) : Mutation<UpdateGoalMutation.Data> {
  override fun adapter(): Adapter<UpdateGoalMutation.Data> =
      UpdateGoalMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the response at the schema's Mutation type with this operation's generated selections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.solveren.contracts.graphql.android.schema.type.Mutation.type)
      .selections(selections = UpdateGoalMutationSelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = UpdateGoalMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * The mutation returns exactly one updated goal.
   */
  data class Data(val updateGoal: UpdateGoal) : Mutation.Data

  /**
   * __typename comes from the query text; the other fields come from UserGoalFragment: userGoalId,
   * goalId, enabled and metadata.
   */
  data class UpdateGoal(
    val __typename: String,
    val userGoalFragment: UserGoalFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "eb46f381f813d88cca1b9ef01aa978bc742b3a37c66d4c689d3ac11773158318"

    const val OPERATION_NAME: String = "UpdateGoal"

    /**
     * The getter builds a new string on each access; each ${'$'} yields a literal dollar sign, so
     * the text carries GraphQL variable names such as $accessCode.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateGoal(${'$'}accessCode: String!, ${'$'}programUuid: String!, ${'$'}clientDateTime: LocalDateTime!, ${'$'}userGoalId: String!, ${'$'}goalPatch: UserGoalPatch!) { updateGoal(accessCode: ${'$'}accessCode, programUuid: ${'$'}programUuid, clientDateTime: ${'$'}clientDateTime, userGoalId: ${'$'}userGoalId, goalPatch: ${'$'}goalPatch) { __typename ...UserGoalFragment } }  fragment UserGoalFragment on UserGoal { userGoalId goalId enabled metadata { __typename ... on StepGoalMetadata { minStepCount } ... on WaterGoalMetadata { minWaterInLiters } ... on MedicationGoalMetadata { externalMedicationId } ... on GreenCaloriesGoalMetadata { minGreenCalories } } }"

    /**
     * The function shares the Data class's name; by default it resolves fake values over every
     * schema type and applies no overrides.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): UpdateGoalMutation.Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
        UpdateGoalMutation_ResponseAdapter.Data, UpdateGoalMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
