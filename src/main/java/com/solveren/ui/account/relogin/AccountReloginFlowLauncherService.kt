/*
 * Builds an intent that opens the relogin activity as a fresh task from any context.
 */
package com.solveren.ui.account.relogin

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Let other sources launch account flow
 */
class AccountReloginFlowLauncherService @Inject constructor(private val context: Context) {
    fun openIntent() = Intent(context, AccountReloginFlowActivity::class.java).apply {
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes the task's
        // existing activities.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
