/*
 * Parcelable launch payloads for a celebration: either a list of modal celebrations or one
 * interstitial modal, so a single extra can hold either kind.
 */
package com.solveren.rewards.celebrations.modal

import android.os.Parcelable

import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface GamificationCelebrationExtras : Parcelable {
    data class Modal(val celebrations: List<GamificationCelebration.Modal>) : GamificationCelebrationExtras
    /**
     * Parcelize requires each property type here to be parcelable as well.
     */
    data class Interstitial(val interstitial: GamificationCelebrationInterstitial.Modal) : GamificationCelebrationExtras
}
