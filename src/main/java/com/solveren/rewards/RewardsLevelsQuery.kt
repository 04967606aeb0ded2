/*
 * Models one GraphQL query that fetches reward levels and currency-earning info for an access
 * code, and parses the response into nested immutable data classes. The query holds the single
 * variable, hands variable writing and response parsing to the generated adapters, and exposes the
 * query text, name and id for the client. Union-typed fields carry a __typename plus one nullable
 * property per inline fragment. The companion keeps the operation constants and a builder that
 * makes fake Data from the schema for tests.
 */
package com.solveren.rewards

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
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.rewards.adapter.RewardsLevelsQuery_ResponseAdapter
import com.solveren.rewards.adapter.RewardsLevelsQuery_VariablesAdapter
import com.solveren.rewards.selections.RewardsLevelsQuerySelections

/**
 * The only variable; it fills the required $accessCode argument in the query text, so a request
 * always carries it.
 */
data class RewardsLevelsQuery(
  val accessCode: String,
) : Query<RewardsLevelsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Response JSON is read through this adapter into Data, so the data classes below must match the
   * selection set field for field.
   */
  override fun adapter(): Adapter<Data> = RewardsLevelsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is passed through unchanged, so this query adds no defaults of
    // its own.
    RewardsLevelsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Describes the response as a field named "data" of the schema's Query type, with the same
   * selection tree the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
  .selections(selections = RewardsLevelsQuerySelections.__root)
  .build()

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class Data(
    val rewardsLevels: RewardsLevels,
  ) : Query.Data

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class RewardsLevels(
    val levels: List<Level>,
    val howToEarnCurrency: HowToEarnCurrency,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class Level(
    val level: Int,
    val requiredCurrencyAmount: Int,
    val isUnlocked: Boolean,
    val type: Type,
    val image: Image,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class Image(
    val image: Image1,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  /**
   * Mirrors a field that can be one of two concrete types: __typename is always set, and a
   * fragment property is non-null only when the typename matches it. For example, a typename of
   * "HowToEarnCurrencyGeneric" fills only onHowToEarnCurrencyGeneric, and an unmatched typename
   * leaves both null.
   */
  data class HowToEarnCurrency(
    val __typename: String,
    val onHowToEarnCurrencyGeneric: OnHowToEarnCurrencyGeneric?,
    val onHowToEarnCurrencyNoomcoin: OnHowToEarnCurrencyNoomcoin?,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  /**
   * Same pattern as HowToEarnCurrency: the typename picks which of the two properties is filled,
   * and only the gift-card branch carries a Value.
   */
  data class Type(
    val __typename: String,
    val onRewardsLevelCharity: OnRewardsLevelCharity?,
    val onRewardsLevelGiftCard: OnRewardsLevelGiftCard?,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  /**
   * Second step of the doubled image { image { ... } } selection; onRewardImageAsset is null
   * unless the inner object is a RewardImageAsset.
   */
  data class Image1(
    val __typename: String,
    val onRewardImageAsset: OnRewardImageAsset?,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class OnRewardImageAsset(
    val type: RewardImageAssetType,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class OnHowToEarnCurrencyGeneric(
    val learnMoreWebViewUrl: String,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class OnHowToEarnCurrencyNoomcoin(
    val learnMoreWebViewUrl: String,
    val currencyAmountAwarded: Int,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class OnRewardsLevelCharity(
    val redeemWebViewUrl: String,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  data class OnRewardsLevelGiftCard(
    val redeemWebViewUrl: String,
    val value: Value,
  )

  @Suppress(
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
  )
  /**
   * nanos is the only optional field here, so code that reads it must handle null, while
   * currencyCode and units are always present.
   */
  data class Value(
    val currencyCode: String,
    val units: Int,
    val nanos: Int?,
  )

  public companion object {
    // Fixed string returned by id(), kept next to the query text and name.
    public const val OPERATION_ID: String =
        "880271b4c9e2bb3044697c2c146d6a0fa4ee3558828df9dc2699f73e38be5c25"

    public const val OPERATION_NAME: String = "RewardsLevels"

    // ${'$'} puts a literal dollar sign into the string so Kotlin does not treat $accessCode as a
    // template; the getter builds the text again on each read.
    public val OPERATION_DOCUMENT: String
      get() = "query RewardsLevels(${'$'}accessCode: String!) { rewardsLevels(accessCode: ${'$'}accessCode) { levels { level requiredCurrencyAmount isUnlocked type { __typename ... on RewardsLevelCharity { redeemWebViewUrl } ... on RewardsLevelGiftCard { redeemWebViewUrl value { currencyCode units nanos } } } image { image { __typename ... on RewardImageAsset { type } } } } howToEarnCurrency { __typename ... on HowToEarnCurrencyGeneric { learnMoreWebViewUrl } ... on HowToEarnCurrencyNoomcoin { learnMoreWebViewUrl currencyAmountAwarded } } } }"

    // Builds a Data without a server: the resolver makes up values from the schema, and block can
    // set chosen fields before the response adapter shapes the result.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (QueryBuilder.() -> Unit) = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query,
        block, RewardsLevelsQuery_ResponseAdapter.Data,
        RewardsLevelsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
