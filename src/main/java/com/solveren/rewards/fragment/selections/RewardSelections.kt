/*
 * Selects a currency-earned reward: a non-null amount, a type narrowed to charity or gift card
 * fields, and a two-level image. The private lists build the tree bottom up, with
 * __onRewardImageAsset inside __image1 inside __image, and __root attaches __type and __image;
 * this order matters because each list is read while the object initializes.
 * CurrencyEarnedModalProgressSelections reuses __root for its nextReward.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedRewardType
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.RewardImage
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType
import com.solveren.contracts.graphql.android.schema.type.RewardImageType

object RewardSelections {
  /**
   * The charity branch adds nothing beyond a dummy flag, while the gift card branch adds its money
   * value.
   */
  private val __type: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedRewardCharity",
          possibleTypes = listOf("CurrencyEarnedRewardCharity")
      ).selections(    RewardCharityDonationSelections.__root    )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedRewardGiftCard",
          possibleTypes = listOf("CurrencyEarnedRewardGiftCard")
      ).selections(    RewardGiftCardSelections.__root    )
      .build()
  )

  private val __onRewardImageAsset: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "type",
          type = RewardImageAssetType.type.notNull()
      ).build()
  )

  /**
   * Nested inside __image, so the asset type is read at image.image.type in the response.
   */
  private val __image1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "RewardImageAsset",
          possibleTypes = listOf("RewardImageAsset")
      ).selections(__onRewardImageAsset)
      .build()
  )

  /**
   * This is the selection set of the outer image field; its single inner field is also named image
   * but has a different type, RewardImageType.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = RewardImageType.type.notNull()
      ).selections(__image1)
      .build()
  )

  /**
   * amount, type and image are all non-null here, so each reward matching this tree comes with all
   * three.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CurrencyEarnedRewardType.type.notNull()
      ).selections(__type)
      .build(),
      CompiledField.Builder(
          name = "image",
          type = RewardImage.type.notNull()
      ).selections(__image)
      .build()
  )
}
