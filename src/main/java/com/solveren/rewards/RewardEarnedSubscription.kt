/*
 * Declares a GraphQL subscription for the Apollo runtime that takes one required access code and
 * delivers currency-earned events. The runtime reads id, document and name to send the operation,
 * and calls serializeVariables to write accessCode into the request. It decodes each incoming
 * payload through adapter() into Data, whose currencyEarned field holds a type name plus the
 * shared CurrencyEarnedEvent fragment. rootField gives the runtime the compiled selection tree
 * rooted at the schema's Subscription type. The companion's Data function builds fake Data from a
 * resolver and a builder block.
 */
package com.solveren.rewards

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.RewardEarnedSubscription_ResponseAdapter
import com.solveren.rewards.adapter.RewardEarnedSubscription_VariablesAdapter
import com.solveren.rewards.fragment.CurrencyEarnedEvent
import com.solveren.rewards.selections.RewardEarnedSubscriptionSelections

/**
 * As a data class, two subscriptions with the same accessCode compare and hash equal.
 */
data class RewardEarnedSubscription(
  val accessCode: String
) : Subscription<RewardEarnedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = RewardEarnedSubscription_VariablesAdapter.run {
    // Passes this instance so the generated adapter reads accessCode from it; withDefaultValues is
    // forwarded unchanged.
    serializeVariables(writer, this@RewardEarnedSubscription, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = RewardEarnedSubscription_ResponseAdapter.Data.obj()

  /**
   * The selections here come from the same generated tree as the response adapter, so the two must
   * stay in step.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  )
      .selections(RewardEarnedSubscriptionSelections.__root)
      .build()

  data class Data(
    val currencyEarned: CurrencyEarned
  ) : Subscription.Data

  /**
   * __typename is requested before the fragment spread, so the concrete server type travels with
   * the fragment's fields held in currencyEarnedEvent.
   */
  data class CurrencyEarned(
    val __typename: String,
    val currencyEarnedEvent: CurrencyEarnedEvent
  )

  companion object {
    /**
     * Returned by id(); treat it as an opaque identifier for this operation.
     */
    const val OPERATION_ID: String =
        "7af13be1535856687c9aadffe022d59b0173c1a1ab3e25dbdd4579dd49a63acb"

    /**
     * The text includes every fragment that currencyEarnedEvent reaches, since the server needs
     * them all in one document; the escaped dollar signs keep the GraphQL variable markers literal
     * in Kotlin.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription RewardEarned(\$accessCode: String!) { currencyEarned(accessCode: \$accessCode) { __typename ...currencyEarnedEvent } }  fragment rewardCharityDonation on CurrencyEarnedRewardCharity { dummy }  fragment money on Money { units nanos currencyCode }  fragment rewardGiftCard on CurrencyEarnedRewardGiftCard { value { __typename ...money } }  fragment reward on CurrencyEarnedReward { amount type { __typename ...rewardCharityDonation ...rewardGiftCard } image { image { __typename ... on RewardImageAsset { type } } } }  fragment currencyEarnedModalIntro on CurrencyEarnedModalIntro { nextReward { __typename ...reward } title }  fragment currencyEarnedModalProgress on CurrencyEarnedModalProgress { nextReward { __typename ...reward } }  fragment currencyEarnedModalNextReward on CurrencyEarnedModalRewardUnlocked { unlockedReward { __typename ...reward } nextReward { __typename ...reward } }  fragment currencyEarnedModal on CurrencyEarnedModal { modalFlow { __typename ...currencyEarnedModalIntro ...currencyEarnedModalProgress ...currencyEarnedModalNextReward } modalReason seedsAnimation showProgressBar }  fragment currencyEarnedToast on CurrencyEarnedToast { toastReason }  fragment currencyEarnedEvent on CurrencyEarnedEvent { amountEarned newBalance notification { __typename ...currencyEarnedModal ...currencyEarnedToast } }"

    const val OPERATION_NAME: String = "RewardEarned"

    /**
     * Named like the nested Data class so calls read as a constructor; fields the block leaves
     * unset are filled by the resolver, which by default draws on every schema type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {  }
    ): RewardEarnedSubscription.Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Subscription,
      block,
      RewardEarnedSubscription_ResponseAdapter.Data,
      RewardEarnedSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters
    )
  }
}
