package com.solveren.rewards

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.GamificationActionDataInput
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.PreviewGamificationActionSubscription_ResponseAdapter
import com.solveren.rewards.adapter.PreviewGamificationActionSubscription_VariablesAdapter
import com.solveren.rewards.fragment.GamificationActionResult
import com.solveren.rewards.selections.PreviewGamificationActionSubscriptionSelections

/**
 * With accessCode left as Optional.Absent the variable is omitted when serializing; data is always
 * sent.
 */
data class PreviewGamificationActionSubscription(
    val accessCode: Optional<String?> = Optional.Absent,
    val data: GamificationActionDataInput
) : Subscription<PreviewGamificationActionSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PreviewGamificationActionSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      PreviewGamificationActionSubscription_ResponseAdapter.Data.obj()

  /**
   * The response is parsed under the Subscription root type using the generated selections;
   * changing the query means regenerating them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  )
      .selections(PreviewGamificationActionSubscriptionSelections.__root)
      .build()

  data class Data(
    val previewGamificationAction: PreviewGamificationAction
  ) : Subscription.Data

  /**
   * __typename is selected so the fragment's unions, such as rewardsResult, can be resolved to a
   * concrete type.
   */
  data class PreviewGamificationAction(
    val __typename: String,
    val gamificationActionResult: GamificationActionResult
  )

  companion object {
    /**
     * Sent as the operation id, so it has to stay in step with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "b6f31264b64635079c0bbff3baba953e3426831e62bfdc6d8beea2c734b79c7c"

    /**
     * Every fragment spread in the query is defined in this same string, as GraphQL requires.
     * ${'$'} yields a literal dollar instead of a Kotlin template, and the getter rebuilds the
     * string on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription PreviewGamificationAction(${'$'}accessCode: String, ${'$'}data: GamificationActionDataInput!) { previewGamificationAction(accessCode: ${'$'}accessCode, data: ${'$'}data) { __typename ...gamificationActionResult } }  fragment currencyEarnedCelebrationModal on CurrencyEarnedCelebrationModal { earningReason seedsAnimation }  fragment currencyEarnedCelebrationToast on CurrencyEarnedCelebrationToast { earningReason }  fragment currencyEarnedCelebration on CurrencyEarnedCelebration { amountEarned newBalance flowType { __typename ...currencyEarnedCelebrationModal ...currencyEarnedCelebrationToast } }  fragment comparisonMetrics on ComparisonMetrics { currentValue targetValue }  fragment goalAchievedCelebration on GoalAchievedCelebration { type metrics { __typename ...comparisonMetrics } }  fragment gamificationActionResult on GamificationActionResult { celebrations { __typename ...currencyEarnedCelebration ...goalAchievedCelebration } rewardsResult { __typename ... on GamificationActionRewardsBalanceUpdated { amountEarned balanceUpdatesPerReward { reason amountEarned } } ... on GamificationActionRewardsBalanceUnchanged { dummy } ... on GamificationActionRewardsFailure { dummy } } }"

    const val OPERATION_NAME: String = "PreviewGamificationAction"

    /**
     * Builds fake Data for tests: the resolver fills every field from the schema and block
     * overrides chosen fields.
     */
    @JvmName("Data")
    inline fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {}
    ):
        PreviewGamificationActionSubscription.Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Subscription, block,
        PreviewGamificationActionSubscription_ResponseAdapter.Data,
        PreviewGamificationActionSubscriptionSelections.__root,
        "Subscription",
        resolver,
        __CustomScalarAdapters)
  }
}
