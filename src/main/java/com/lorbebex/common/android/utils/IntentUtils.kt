package com.lorbebex.common.android.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

object IntentUtils {

    const val INTENT_EXTRA_ACTIVITY_TO_REDIRECT = "INTENT_EXTRA_ACTIVITY_TO_LAUNCH"
    const val INTENT_EXTRA_INTENT_TO_REDIRECT = "INTENT_EXTRA_INTENT_TO_LAUNCH"

    /**
     * The method is used to forward the intent which includes the extras to another activity.
     * Returns the new intent.
     */
    private fun getRedirectIntent(
        redirector: Context,
        extras: Bundle?,
        activityToLaunch: Class<out Activity>
    ): Intent {
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            component = ComponentName(redirector, activityToLaunch)

            if (extras != null) {
                putExtras(extras)
            }

            flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        return intent
    }

    /**
     * The method redirects to an activity based on the activityToLaunch in the extras.
     * If redirect activity is not present in the extras, it is a no-op and returns false.
     */
    fun maybeRedirectToTargetActivity(launchedActivity: Activity): Boolean {
        val launchingIntent = launchedActivity.intent
        val extrasFromLaunchingIntent = launchingIntent.extras

        if (extrasFromLaunchingIntent == null) {
            return false
        }

        val redirectActivity = extrasFromLaunchingIntent[INTENT_EXTRA_ACTIVITY_TO_REDIRECT] as Class<out Activity>?
                ?: return false

        launchedActivity.startActivity(getRedirectIntent(launchedActivity, extrasFromLaunchingIntent, redirectActivity))
        return true
    }

    fun maybeRedirectToTargetIntent(launchedActivity: Activity, incomingIntent: Intent): Boolean {
        val intentToLaunch = incomingIntent.getParcelableExtra<Intent>(INTENT_EXTRA_INTENT_TO_REDIRECT) ?: return false
        val component = intentToLaunch.resolveActivity(launchedActivity.packageManager)
        if (component != null && launchedActivity.packageName == component.packageName) {
            if (intentToLaunch.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0 || intentToLaunch.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0) {
                // Don't pass on URI permission grants from the incoming intent
                return false
            }
            launchedActivity.startActivity(intentToLaunch)
            return true
        }
        return false
    }
}
