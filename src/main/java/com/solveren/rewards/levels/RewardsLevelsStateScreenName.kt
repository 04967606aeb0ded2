/*
 * Maps each how-to-earn currency variant to a fixed screen-name string, next to the constant for
 * the list screen.
 */
package com.solveren.rewards.levels

import com.solveren.rewards.model.HowToEarnCurrency

private const val SCREEN_NAME = "RewardsList"
private const val HOW_TO_EARN_NOOMCOIN_SCREEN_NAME = "RewardsHowToEarnSeedsNoomcoin"
private const val HOW_TO_EARN_GENERIC_SCREEN_NAME = "RewardsHowToEarnSeedsGeneric"

/**
 * As a when expression without an else, this must cover every subtype, so a new variant will not
 * compile until it is mapped.
 */
internal fun HowToEarnCurrency.toScreenName(): String = when (this) {
    is HowToEarnCurrency.Generic -> HOW_TO_EARN_GENERIC_SCREEN_NAME
    is HowToEarnCurrency.Noomcoin -> HOW_TO_EARN_NOOMCOIN_SCREEN_NAME
}
