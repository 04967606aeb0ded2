/*
 * Converts an app BranchEvent into the Branch SDK's event, copying each property as custom data,
 * and logs it with the injected context, returning the SDK's success flag. A null map sends the
 * event with no custom data.
 */
package com.solveren.analytics.branch

import android.content.Context
import javax.inject.Inject

class BranchEventLoggerImpl @Inject constructor(
    private val context: Context
) : BranchEventLogger {

    override fun logEvent(event: BranchEvent, properties: Map<String, String>?): Boolean {
        val branchEvent = io.branch.referral.util.BranchEvent(event.eventName).apply {
            properties?.forEach {
                addCustomDataProperty(it.key, it.value)
            }
        }
        return branchEvent.logEvent(context)
    }
}
