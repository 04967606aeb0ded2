/*
 * Opens the pedometer screen for a steps tracker's date, wrapped so the activity returns to the
 * trainer flow.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.wlc.pedometer.PedometerActivity
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer

/**
 * The date goes into the steps-date extra so the pedometer shows that day, not today.
 */
fun TrackerData.Steps.intent(context: Context): Intent =
  getIntentForActivityThatReturnsToTrainer(
    context,
    PedometerActivity::class.java
  ).putExtra(PedometerActivity.INTENT_EXTRA_STEPS_DATE, forDate)
