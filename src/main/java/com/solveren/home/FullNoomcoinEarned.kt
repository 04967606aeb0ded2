/*
 * Interstitial raised when a full award is earned, carrying its award type.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.userevents.noomcoin.AwardType

data class FullNoomcoinEarned(val awardType: AwardType) : Interstitial(6005)
