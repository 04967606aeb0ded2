/*
 * Defines the parcelable reasons for earning currency; there is only one constant.
 */
package com.solveren.rewards.gamification.model.celebrations

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CurrencyEarnedReason : Parcelable {
    Noomcoin;
}
