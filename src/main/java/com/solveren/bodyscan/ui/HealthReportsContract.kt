/*
 * Opens the health reports activity through the intent extension and returns no result.
 */
package com.solveren.bodyscan.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

object HealthReportsContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit) = context.bodyScanHealthReports()

    /**
     * The result code and intent are ignored, so the caller's callback gets Unit on any outcome,
     * including a cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {

    }
}
