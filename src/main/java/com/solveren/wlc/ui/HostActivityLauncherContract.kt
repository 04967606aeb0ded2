/*
 * Activity-result contract that turns a LaunchTag into an intent via
 * HostActivityLauncher.createIntentWithTabExtra, and returns the result code and intent unparsed,
 * wrapped in an ActivityResult.
 */
package com.solveren.wlc.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.android.base.LaunchTag

object HostActivityLauncherContract : ActivityResultContract<LaunchTag, ActivityResult>() {

  override fun createIntent(context: Context, input: LaunchTag): Intent =
    HostActivityLauncher.createIntentWithTabExtra(context, input)

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
    ActivityResult(resultCode, intent)
}
