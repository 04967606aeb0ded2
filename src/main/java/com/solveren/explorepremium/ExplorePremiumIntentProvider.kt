/*
 * Builds the Intents that open each premium feature, with coaching also needing an access code.
 */
package com.solveren.explorepremium

import android.content.Context
import android.content.Intent

interface ExplorePremiumIntentProvider {
    // Actions
    fun mealPlan(context: Context): Intent
    fun workoutPlan(context: Context): Intent
    fun chatWithCoach(context: Context, coachAccessCode: String): Intent
}
