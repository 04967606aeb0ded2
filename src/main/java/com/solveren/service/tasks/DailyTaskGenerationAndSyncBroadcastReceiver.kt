/*
 * Reacts to a broadcast by queuing TaskGenerationService work; the intent's contents are ignored.
 */
package com.solveren.service.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DailyTaskGenerationAndSyncBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        TaskGenerationService.sync(context)
    }
}
