/*
 * Declares the Noomcoin tracking calls. AnalyticsImpl sends most of them to Mixpanel, but sends
 * trackNoomcoinPieceEarned to the internal analytics client as a proto event.
 */
package com.solveren.noomcoin.analytics

import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.userevents.noomcoin.RewardName

/**
 * Noomcoin tracking events. onRewardCreated records the reward-selected event.
 */
interface Analytics {
    fun onRewardCreated(name: RewardName, isCustom: Boolean, newRewardPicked: Boolean)
    fun trackNoomcoinEarned(totalCoins: Int)
    fun trackNoomcoinLevelsProgressOpened()
    fun trackNoomcoinPieceEarned(requirement: NoomcoinRequirement)
    fun trackNoomcoinProgressOpened()
    fun trackNoomcoinRewardAchieved(name: String, totalCoins: Int)
    fun trackPerfectWeek()
}
