/*
 * Holds a reward as immutable values: an amount, a type whose charity-donation and gift-card parts
 * are each nullable, and an image whose asset type sits under Image1.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType

data class Reward(
  val amount: Int,
  val type: Type,
  val image: Image
) : Executable.Data {
  data class Type(
    val __typename: String,
    val rewardCharityDonation: RewardCharityDonation?,
    val rewardGiftCard: RewardGiftCard?
  )

  data class Image(
    val image: Image1
  )

  data class Image1(
    val __typename: String,
    val onRewardImageAsset: OnRewardImageAsset?
  )

  data class OnRewardImageAsset(
    val type: RewardImageAssetType
  )
}
