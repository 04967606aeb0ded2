/*
 * Maps GraphQL schema image asset types onto the app's gemstone assets, one to one, by matching
 * constant name.
 */
@file:JvmName("RewardImageKt")

package com.solveren.rewards.assets

import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType

/**
 * Returns null for UNKNOWN__, so callers must handle a missing image; because this when is
 * exhaustive, any new schema constant fails to compile here until it is mapped.
 */
internal fun RewardImageAssetType.toGemstone(): RewardImage.Asset? =
    when (this) {
        RewardImageAssetType.BLUE_GEMSTONE -> RewardImage.Asset.BLUE_GEMSTONE
        RewardImageAssetType.PINK_GEMSTONE -> RewardImage.Asset.PINK_GEMSTONE
        RewardImageAssetType.GREEN_GEMSTONE -> RewardImage.Asset.GREEN_GEMSTONE
        RewardImageAssetType.PURPLE_GEMSTONE -> RewardImage.Asset.PURPLE_GEMSTONE
        RewardImageAssetType.RED_GEMSTONE -> RewardImage.Asset.RED_GEMSTONE
        RewardImageAssetType.RED_GEMSTONE_HEART -> RewardImage.Asset.RED_GEMSTONE_HEART

        // Let's not explode when we retrieve stuff we don't understand
        RewardImageAssetType.UNKNOWN__ -> null
    }
