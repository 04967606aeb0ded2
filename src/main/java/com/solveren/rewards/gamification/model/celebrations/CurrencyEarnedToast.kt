/*
 * Toast celebration holding the new currency total, the amount just earned, and the reason.
 */
package com.solveren.rewards.gamification.model.celebrations

data class CurrencyEarnedToast(
    val totalAmount: Int,
    val earnedAmount: Int,
    val earningReason: CurrencyEarnedReason
) : GamificationCelebration.Toast
