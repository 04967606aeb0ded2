/*
 * Extension helpers for the activity-recognition permission, each returned as an RxJava Single so
 * callers can chain them: a rationale check, a yes/no rationale dialog, and the system permission
 * request.
 */
package com.solveren.ui.home.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.core.app.ActivityCompat

import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R

import io.reactivex.Single

/**
 * The Activity's permission-result callback receives this code back.
 */
private const val REQUEST_CODE = 5125

internal val Activity.shouldShowRationale: Boolean
  @SuppressLint("InlinedApi")
  get() = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACTIVITY_RECOGNITION")

/**
 * Emits Unit once the request is dispatched, not when the user answers; the grant or denial
 * arrives later through the Activity's result callback.
 */
internal fun Activity.requestPermissions(): Single<Unit> {
  return Single.fromCallable {
    ActivityCompat.requestPermissions(this, arrayOf("android.permission.ACTIVITY_RECOGNITION"), REQUEST_CODE)
  }
}

internal fun Context.showRationale(): Single<Boolean> {
  // Emits true only for the positive button, false for any other button.
  return Single.create { emitter ->
    simpleDialog(
      textId = R.string.activity_recognition_permission_rationale,
      positiveButtonId = R.string.activity_recognition_permission_yes,
      negativeButttonId = R.string.activity_recognition_permission_no,
      onClick = { _, which ->
        emitter.onSuccess(which == DialogInterface.BUTTON_POSITIVE)
      }
    ).show()
  }
}
