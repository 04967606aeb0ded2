package com.solveren.rewards.gamification.model.celebrations

import android.os.Parcelable

/**
 * All the celebrations we support in Gamification.
 *
 * They are split into toasts and modals; modals are parcelable.
 * */
sealed interface GamificationCelebration {
    sealed interface Toast : GamificationCelebration
    sealed interface Modal : GamificationCelebration, Parcelable
}
