/*
 * Launches the water goal settings activity and turns its result into an optional water goal
 * measured in liters.
 */
package com.solveren.waterlogging

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

/**
 * The settings fragment writes the chosen goal in liters under this key, and parseResult reads it
 * back.
 */
const val EXTRA_WATER_GOAL_LITERS = "EXTRA_GOAL"

class WaterGoalSettingsContract : ActivityResultContract<Unit, WaterGoalSettingsContract.Response>() {
    data class Response(val target: Measurement<Volume>?)

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, WaterGoalSettingsActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): Response {
        /**
         * A goal counts only with RESULT_OK and an extra above zero. A null intent, a missing
         * extra (read as 0.0), a cancel or a non-positive value all give a null target; for
         * example, RESULT_CANCELED with 2.0 returns Response(null).
         */
        val goal = intent?.getDoubleExtra(EXTRA_WATER_GOAL_LITERS, .0)?.takeIf { liters -> liters > .0 && resultCode == Activity.RESULT_OK }
        return Response(goal?.let { liters -> Measurement(liters, Volume.Liters) })
    }
}
