package com.solveren.noomcoin.analytics

import com.solveren.noomcoin.NoomcoinRequirement

/**
 * Noomcoin tracking events. onRewardCreated_XDCXRpw records the reward-selected event.
 */
interface Analytics {
    fun onRewardCreated_XDCXRpw(name: String, isCustom: Boolean, newRewardPicked: Boolean)
    fun trackNoomcoinEarned(totalCoins: Int)
    fun trackNoomcoinLevelsProgressOpened()
    fun trackNoomcoinPieceEarned(requirement: NoomcoinRequirement)
    fun trackNoomcoinProgressOpened()
    fun trackNoomcoinRewardAchieved(name: String, totalCoins: Int)
    fun trackPerfectWeek()
}
