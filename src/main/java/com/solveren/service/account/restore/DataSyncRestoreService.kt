/*
 * Runs a data restore by clearing the stored server sync generation and starting DataSync, and
 * reports the result as a one-shot RxJava Single. On subscribe, a broadcast receiver is registered
 * before the sync is started, so the result broadcast cannot arrive before anyone is listening.
 * The first event is logged to analytics and emitted. Disposing the Single unregisters the
 * receiver.
 */
package com.solveren.service.account.restore

import android.content.Context
import com.solveren.android.datasync.DataSyncService
import com.solveren.android.datasync.DataSyncSettings
import com.solveren.android.datasync.broadcast.DataSyncBroadcastReceiver
import com.solveren.android.datasync.broadcast.DataSyncEvent
import com.solveren.android.datasync.broadcast.DataSyncEventListener
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSyncRestoreService @Inject constructor(
    private val context: Context,
    private val analytics: FirebaseAnalytics
) {
    fun restore(): Single<DataSyncEvent> {
        return Single.create<DataSyncEvent> { emitter ->
            with(DataSyncBroadcastReceiver()) {
                register(context, DataSyncEventListener {
                    analytics.warnUnsafe(Event.DATA_SYNC_RESTORE) { mapOf("status" to it.statusString) }
                    emitter.onSuccess(it)
                })
                // Without this, the receiver would stay registered after the subscriber disposes.
                emitter.setCancellable { unregister(context) }

                // Reset sync generation.
                DataSyncSettings(context).setLastServerGeneration(-1)

                // Kick off DataSync.
                DataSyncService.syncSafe(context)
            }
        }
    }
}

/**
 * The when has no else branch, so it must cover every DataSyncEvent; a new value fails compilation
 * here.
 */
private val DataSyncEvent.statusString: String
    get() = when (this) {
        DataSyncEvent.SYNC_COMPLETE -> "complete"
        DataSyncEvent.SYNC_FAILED -> "failure"
    }
