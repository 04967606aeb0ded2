/*
 * Defines the modal and toast interstitial forms for gamification celebrations, each carrying a
 * UUID.
 */
package com.solveren.rewards.repo.interstitial

import android.os.Parcelable

import com.solveren.interstitials.Interstitial
import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration

import java.util.UUID

import kotlinx.parcelize.Parcelize

sealed class GamificationCelebrationInterstitial(
    open val uuid: UUID,
) : Interstitial(
    3200
) {
    /**
     * Only Modal is Parcelable; it holds a list, while Toast holds one celebration.
     */
    @Parcelize
    data class Modal(
        override val uuid: UUID,
        val celebrations: List<GamificationCelebration.Modal>,
    ) : GamificationCelebrationInterstitial(uuid), Parcelable

    data class Toast(
        override val uuid: UUID,
        val data: GamificationCelebration.Toast,
    ) : GamificationCelebrationInterstitial(uuid)
}
