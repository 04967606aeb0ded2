/*
 * Handles the daily treat day alarm broadcast. onReceive injects dependencies and checks
 * notification permission, then hands the work to a coroutine on the injected IO scope through the
 * private goAsync helper, which keeps the broadcast alive until that coroutine ends. Inside, each
 * repo's flow is read once to choose between the welcome-back and retroactive notifications, both
 * posted through sendNotification.
 */
package com.solveren.service.treatday

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.solveren.android.permissions.checkHasPermission
import com.solveren.logger.NoomLogger
import com.solveren.notifications.NotificationIds
import com.solveren.notifications.NotificationType
import com.solveren.system.Clock
import com.solveren.treatday.R
import com.solveren.treatday.RetroactiveTreatDayRepo
import com.solveren.treatday.ReturningFromTreatDayRepo
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.util.injector
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * BroadcastReceiver for receiving alarm messages sent when the TreatDay Alarm that was set in the
 * [com.solveren.service.treatday.TreatDayRemindersInitializer] fires. If the user has returned from a
 * treat day, it sends a welcome back notification; otherwise, if the user is eligible for
 * retroactive tracking, it sends a retroactive treat day notification.
 */
class TreatDayReceiver : BroadcastReceiver() {

    @Inject lateinit var context: Context
    @Inject lateinit var analytics: TreatDayAnalytics
    @Inject lateinit var retroactiveTreatDayRepo: RetroactiveTreatDayRepo
    @Inject lateinit var returningTreatDayRepo: ReturningFromTreatDayRepo
    @Inject lateinit var clock: Clock
    @Inject @Io lateinit var ioScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to come first because the lateinit fields are read below, and reading them
        // before this point throws.
        context.injector().inject(this)
        // Without the permission nothing is posted and goAsync is never called, so no pending
        // result is left open.
        if (!context.checkHasPermission(POST_NOTIFICATIONS)) return
        val notificationManager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        )
        goAsync(ioScope) {
            when {
                // Welcome-back wins when both checks are true, and retroactive is checked only
                // otherwise. If both are false nothing is sent, and a null manager skips posting
                // without error.
                hasReturnedFromTreatDay() -> notificationManager?.sendNotification(
                    context = context,
                    notificationId = NotificationIds.TREAT_DAY_WELCOME_BACK,
                    type = NotificationType.TREAT_DAY_WELCOME_BACK,
                    text = context.getString(R.string.treat_day_notification_welcome_back)
                )
                isEligibleForRetroactiveTreatDay() -> {
                    // Tracked before posting, so the event is recorded even when the notification
                    // manager is null.
                    analytics.trackRetroactiveNotificationSent()
                    notificationManager?.sendNotification(
                        context = context,
                        notificationId = NotificationIds.TREAT_DAY_RETROACTIVE,
                        type = NotificationType.TREAT_DAY_RETROACTIVE,
                        text = context.getString(R.string.treat_day_notification_retroactive)
                    )
                }
            }
        }
    }

    /**
     * first() suspends until the flow emits and takes only that one value, so later changes are
     * ignored.
     */
    private suspend fun isEligibleForRetroactiveTreatDay() =
        retroactiveTreatDayRepo.isEligibleForRetroactiveTreatDay().first()

    private suspend fun hasReturnedFromTreatDay() =
        returningTreatDayRepo.hasReturnedFromTreatDay().first()
}

private fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit
) {
    // Resolves to the framework member goAsync(); the returned PendingResult lets the work outlive
    // the return from onReceive.
    val pendingResult = goAsync()
    coroutineScope.launch {
        try {
            block()
        } catch (e: InterruptedException) {
            NoomLogger.e("TreatDayReceiver", "Error showing treat day notification")
            NoomLogger.log(e)
        } finally {
            // finish() runs whether block completes, throws or is cancelled, which releases the
            // broadcast in every case.
            pendingResult.finish()
        }
    }
}
