/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends an optional access code and a required
 * action input, then reads back the action result. Variables are written by the variables adapter,
 * and the JSON response is parsed by the response adapter into nested Data types. The operation
 * id, document text and name come from companion constants. The companion also builds fake Data
 * from the schema for tests.
 */
package com.solveren.rewards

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
import com.solveren.contracts.graphql.android.schema.type.GamificationActionDataInput
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.ProcessGamificationActionMutation_ResponseAdapter
import com.solveren.rewards.adapter.ProcessGamificationActionMutation_VariablesAdapter
import com.solveren.rewards.fragment.GamificationActionResult
import com.solveren.rewards.selections.ProcessGamificationActionMutationSelections

/**
 * API for processing gamification actions.
 */
@StabilityInferred(parameters = 0)
data class ProcessGamificationActionMutation(
  val accessCode: Optional<String> = Optional.Absent,
  val data: GamificationActionDataInput,
) : Mutation<ProcessGamificationActionMutation.Data> {
  /**
   * Apollo can send this fixed hash in place of the document text, so it must change whenever
   * OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter does the writing. An accessCode left as Optional.Absent is omitted from
   * the variables rather than sent as null, while data is always written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit =
      ProcessGamificationActionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object from the response.
   */
  override fun adapter(): Adapter<Data> =
      ProcessGamificationActionMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at "data" of schema type Mutation from the generated selections,
   * which Apollo walks for caching and for fake data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  ).selections(ProcessGamificationActionMutationSelections.__root).build()

  /**
   * Holds the single top-level field selected by the document.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val processGamificationAction: ProcessGamificationAction,
  ) : Mutation.Data

  /**
   * Keeps __typename next to the fields parsed from the gamificationActionResult fragment, because
   * the document selects both on this field.
   */
  @StabilityInferred(parameters = 0)
  data class ProcessGamificationAction(
    val __typename: String,
    val gamificationActionResult: GamificationActionResult,
  )

  companion object {
    const val OPERATION_ID: String =
        "973c46da19e745ee06105ab4e5b8aee1344e250b9902f74e6870949b80de9a1c"

    /**
     * Rebuilt on each read. The \$ escapes keep Kotlin templating out, so the text carries
     * $accessCode and $data, and every fragment the result uses is appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ProcessGamificationAction(\$accessCode: String, \$data: GamificationActionDataInput!) { processGamificationAction(accessCode: \$accessCode, data: \$data) { __typename ...gamificationActionResult } }  fragment currencyEarnedCelebrationModal on CurrencyEarnedCelebrationModal { earningReason seedsAnimation }  fragment currencyEarnedCelebrationToast on CurrencyEarnedCelebrationToast { earningReason }  fragment currencyEarnedCelebration on CurrencyEarnedCelebration { amountEarned newBalance flowType { __typename ...currencyEarnedCelebrationModal ...currencyEarnedCelebrationToast } }  fragment comparisonMetrics on ComparisonMetrics { currentValue targetValue }  fragment goalAchievedCelebration on GoalAchievedCelebration { type metrics { __typename ...comparisonMetrics } }  fragment gamificationActionResult on GamificationActionResult { celebrations { __typename ...currencyEarnedCelebration ...goalAchievedCelebration } rewardsResult { __typename ... on GamificationActionRewardsBalanceUpdated { amountEarned balanceUpdatesPerReward { reason amountEarned } } ... on GamificationActionRewardsBalanceUnchanged { dummy } ... on GamificationActionRewardsFailure { dummy } } }"

    const val OPERATION_NAME: String = "ProcessGamificationAction"

    /**
     * Fills a Data through the MutationBuilder block. Fields the block does not set come from the
     * resolver, which by default is a DefaultFakeResolver over every schema type, and the
     * generated adapter and root selections shape the result.
     */
    @Suppress("NAME_SHADOWING")
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
        ProcessGamificationActionMutation_ResponseAdapter.Data,
        ProcessGamificationActionMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
        )
  }
}
