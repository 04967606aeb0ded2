/*
 * Starts a background data sync when a broadcast with its own action arrives, and lets callers
 * schedule that broadcast for a chosen instant. schedule and onReceive share one private action
 * string, so they match each other, and any other action is ignored.
 */
package com.solveren.datasync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solveren.util.injector
import com.lorbebex.common.android.utils.SystemAlarmScheduler
import java.time.Instant
import javax.inject.Inject

class DelayedDataSyncReceiver : BroadcastReceiver() {
    @Inject
    lateinit var dataSyncService: DataSyncService
    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to come first, because dataSyncService is lateinit and reading it before
        // it is set throws.
        context.injector().inject(this)
        when (intent.action) {
            intentAction -> dataSyncService.fireAndForgetSync()
        }
    }

    companion object {
        private const val intentAction = "com.solveren.datasync.DELAYED_DATA_SYNC"

        fun schedule(context: Context, on: Instant) {
            val alarmScheduler = SystemAlarmScheduler(
                context,
                intentAction,
                true
            )
            alarmScheduler.scheduleAlarm(
                on.toEpochMilli(),
                0L
            )
        }
    }
}
