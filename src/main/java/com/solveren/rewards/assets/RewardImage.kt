/*
 * Defines parcelable reward images; the nested Asset enum implements them with six gemstone
 * constants that can travel in bundles.
 */
package com.solveren.rewards.assets

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface RewardImage : Parcelable {

    @Parcelize
    enum class Asset : RewardImage {
        BLUE_GEMSTONE,
        PINK_GEMSTONE,
        GREEN_GEMSTONE,
        PURPLE_GEMSTONE,
        RED_GEMSTONE,
        RED_GEMSTONE_HEART,
    }
}
