/*
 * Builds the exercise history Intent from the application context and adds the return-to-trainer
 * extra to that same Intent before returning it.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.wlc.ui.HostActivityLauncher

internal fun TrackerData.Exercise.intent(context: Context): Intent =
        HostActivityLauncher.getIntentToLaunchHistory(context.applicationContext)
            .also { HostActivityLauncher.addExtraToReturnToTrainer(it) }
