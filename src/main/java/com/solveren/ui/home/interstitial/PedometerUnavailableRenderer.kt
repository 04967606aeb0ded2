/*
 * Shows a dialog saying the system pedometer is unavailable, then updates the step-source repo
 * and, if the user agreed, opens the step-source settings screen. Each step is a Single, so
 * nothing runs until render's result is subscribed.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.ui.preferences.stepsources.StepSourcesActivity
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R

import io.reactivex.Single

import javax.inject.Inject

class PedometerUnavailableRenderer @Inject constructor(
  private val stepSourceStateRepo: StepSourceStateRepo
) {
  /**
   * The activity is started only on subscription; Unit is emitted after the launch call returns.
   */
  private fun openSettings(context: Context): Single<Unit> {
    return Single.fromCallable {
      val intent = Intent(context, StepSourcesActivity::class.java)
      context.startActivity(intent)
    }
  }

  /**
   * Emits true only when the positive (open settings) button is pressed.
   */
  private fun showDialog(context: Context): Single<Boolean> {
    return Single.create { emitter ->
      context.simpleDialog(
        textId = R.string.system_pedometer_blacklist_dialog_body,
        positiveButtonId = R.string.system_pedometer_blacklist_dialog_open_settings,
        negativeButttonId = R.string.system_pedometer_blacklist_dialog_cancel,
        onClick = { _, which ->
          emitter.onSuccess(which == DialogInterface.BUTTON_POSITIVE)
        }
      ).show()
    }
  }

  fun render(context: Context): Single<Unit> {
    // Both repo writes run whatever the answer; settings open only after both succeed, so an error
    // from either one skips the launch.
    return showDialog(context).flatMap { shouldOpenSettings ->
      val markDialogSeen = stepSourceStateRepo.markBlacklistDialogShown()
        .flatMap { stepSourceStateRepo.set(null) }
      if (shouldOpenSettings) {
        markDialogSeen.flatMap { openSettings(context) }
      } else {
        markDialogSeen
      }
    }
  }
}
