/*
 * Describes the full selection tree of the rewardsLevels query as nested Apollo compiled
 * selections, from __root down to leaf scalars. Each private list is the selection set of one
 * field or inline fragment, and every list is declared above the list that embeds it, because
 * object properties initialize in declaration order and an embedding list reads its children
 * during construction. Polymorphic fields select __typename next to inline fragments so the
 * runtime can tell which fragment applies to each object; an object whose type matches no fragment
 * yields only its __typename. Unlike the other operations, this tree defines every nested
 * selection inline rather than reusing shared fragment selections.
 */
package com.solveren.rewards.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.HowToEarnCurrencyType
import com.solveren.contracts.graphql.android.schema.type.Money
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.RewardImage
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType
import com.solveren.contracts.graphql.android.schema.type.RewardImageType
import com.solveren.contracts.graphql.android.schema.type.RewardsLevel
import com.solveren.contracts.graphql.android.schema.type.RewardsLevelType
import com.solveren.contracts.graphql.android.schema.type.RewardsLevels

@StabilityInferred(parameters = 0)
public object RewardsLevelsQuerySelections {
  /**
   * Selections applied only when a level's type is RewardsLevelCharity.
   */
  private val __onRewardsLevelCharity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redeemWebViewUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection set of the gift card's value; units is required, while nanos is the one nullable
   * leaf, so a value may arrive without it.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "units",
      type = GraphQLInt.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "nanos",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selections applied only when a level's type is RewardsLevelGiftCard; it repeats
   * redeemWebViewUrl from the charity fragment and adds the non-null value object.
   */
  private val __onRewardsLevelGiftCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redeemWebViewUrl",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "value",
      type = Money.type.notNull()
    ).selections(__value).build()
  )

  /**
   * Selection set of each level's type field; with two inline fragments, at most one of the two
   * lists above applies to a given object, chosen by matching __typename against each type
   * condition.
   */
  private val __type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "RewardsLevelCharity",
      possibleTypes = listOf(
          "RewardsLevelCharity"
      )
    ).selections(__onRewardsLevelCharity).build(),

    CompiledFragment.Builder(
      typeCondition = "RewardsLevelGiftCard",
      possibleTypes = listOf(
          "RewardsLevelGiftCard"
      )
    ).selections(__onRewardsLevelGiftCard).build()
  )

  /**
   * Selections for the innermost image when its concrete type is RewardImageAsset.
   */
  private val __onRewardImageAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RewardImageAssetType.type.notNull()
    ).build()
  )

  /**
   * Selection set of the inner image field of RewardImageType; __image1 and __image are distinct
   * lists for the inner and outer image fields that share the name image.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "RewardImageAsset",
      possibleTypes = listOf(
          "RewardImageAsset"
      )
    ).selections(__onRewardImageAsset).build()
  )

  /**
   * Selection set of each level's outer image field; it holds nothing but the nested image field,
   * so the tree reaches two image levels deep.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = RewardImageType.type.notNull()
    ).selections(__image1).build()
  )

  /**
   * Per-level selections; all five fields are non-null, and type and image carry their own nested
   * selection sets.
   */
  private val __levels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "requiredCurrencyAmount",
      type = GraphQLInt.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "isUnlocked",
      type = GraphQLBoolean.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "type",
      type = RewardsLevelType.type.notNull()
    ).selections(__type).build(),

    CompiledField.Builder(
      name = "image",
      type = RewardImage.type.notNull()
    ).selections(__image).build()
  )

  /**
   * Selections for the HowToEarnCurrencyGeneric variant.
   */
  private val __onHowToEarnCurrencyGeneric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learnMoreWebViewUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selections for the HowToEarnCurrencyNoomcoin variant; it shares learnMoreWebViewUrl with the
   * generic variant and adds currencyAmountAwarded.
   */
  private val __onHowToEarnCurrencyNoomcoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learnMoreWebViewUrl",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledField.Builder(
      name = "currencyAmountAwarded",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Selection set of howToEarnCurrency, split by __typename between the two variant fragments
   * above.
   */
  private val __howToEarnCurrency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "HowToEarnCurrencyGeneric",
      possibleTypes = listOf(
          "HowToEarnCurrencyGeneric"
      )
    ).selections(__onHowToEarnCurrencyGeneric).build(),

    CompiledFragment.Builder(
      typeCondition = "HowToEarnCurrencyNoomcoin",
      possibleTypes = listOf(
          "HowToEarnCurrencyNoomcoin"
      )
    ).selections(__onHowToEarnCurrencyNoomcoin).build()
  )

  /**
   * levels is a non-null list of non-null entries, so any null element fails the whole list,
   * whereas an empty list is valid.
   */
  private val __rewardsLevels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "levels",
      type = RewardsLevel.type.notNull().list().notNull()
    ).selections(__levels).build(),

    CompiledField.Builder(
      name = "howToEarnCurrency",
      type = HowToEarnCurrencyType.type.notNull()
    ).selections(__howToEarnCurrency).build()
  )

  /**
   * Entry point of the query; accessCode is the only argument and is read from the operation
   * variable of that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewardsLevels",
      type = RewardsLevels.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__rewardsLevels_accessCode)
        .value(CompiledVariable("accessCode")).build()
    )).selections(__rewardsLevels).build()
  )
}
