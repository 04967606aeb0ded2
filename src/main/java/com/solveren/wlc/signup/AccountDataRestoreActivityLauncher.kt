/*
 * Contract for starting the account data restore activity from a caller-supplied activity context.
 */
package com.solveren.wlc.signup

import android.content.Context

interface AccountDataRestoreActivityLauncher {

    fun launch(activityContext: Context)
}
