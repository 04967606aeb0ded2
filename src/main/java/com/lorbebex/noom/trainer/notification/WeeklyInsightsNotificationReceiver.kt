/*
 * On any broadcast, this receiver injects its repositories, then synchronously reads the weekly
 * insights status and the profile. It posts one notification for the last week that has a report,
 * with body copy chosen by that week's order and by whether a profile name exists. Tapping the
 * notification opens the report screen through the launcher.
 */
package com.lorbebex.noom.trainer.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solveren.notifications.NotificationInfo
import com.solveren.notifications.NotificationInfoBuilder
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.util.injector
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.InsightsReportWeek
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo
import com.solveren.weeklyinsights.repo.WeeklyInsightsStatus
import com.solveren.weeklyinsights.ui.WeeklyInsightsReportActivity
import com.solveren.wlc.notification.NotificationUtils
import com.lorbebex.noom.NoomLauncher
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Every notification built by this receiver uses this same id.
 */
private const val NOTIFICATION_ID = 213441

class WeeklyInsightsNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var profileRepo: ProfileRepo

    @Inject
    lateinit var weeklyInsighsReportRepo: WeeklyInsightsReportRepo

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must happen before the block below, because the lateinit fields would
        // otherwise throw on first access.
        context.injector().inject(this)
        // runBlocking holds onReceive, which runs on the main thread, until both suspend reads
        // finish.
        runBlocking {
            val status = weeklyInsighsReportRepo.status() as? WeeklyInsightsStatus.Active
            // Nothing is shown unless the status is Active and lists at least one week. The last
            // entry of weeksWithReport is the one notified.
            val weekToNotify = status?.weeksWithReport?.lastOrNull() ?: return@runBlocking
            val profile = profileRepo.profile()
            NotificationUtils.showNotification(context,
                generateNotificationInfo(context, weekToNotify, profile?.name))
        }
    }

    private fun generateNotificationInfo(context: Context, weekToNotify: InsightsReportWeek, userName: String?): NotificationInfo {
        val resources = context.resources
        // The body uses a format string that takes the user's name when one exists, and the
        // no-name variant otherwise; both are picked by weekOrder.
        return NotificationInfoBuilder()
            .id(NOTIFICATION_ID)
            .disableMessageLimit()
            .title(resources.getString(R.string.weekly_insight_notification_title))
            .body(if(userName != null) resources.getString(weekToNotify.notificationBodyResId(), userName ) else resources.getString(weekToNotify.notificationNoNameBodyResId()))
            .intent(PendingIntent.getActivity(
                context,
                0,
                NoomLauncher.getIntentToLaunchActivity(context, WeeklyInsightsReportActivity::class.java, true),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ))
            .autoCancel(true)
            .createNotificationInfo()
    }

    /**
     * weekOrder 0 and 1 map to the first two copies, and any other value, such as 2 or -1, gets
     * the third. The no-name mapping below follows the same rule.
     */
    private fun InsightsReportWeek.notificationBodyResId(): Int = when (weekOrder) {
        0 -> R.string.weekly_insight_notification_copy_1
        1 -> R.string.weekly_insight_notification_copy_2
        else -> R.string.weekly_insight_notification_copy_3
    }

    private fun InsightsReportWeek.notificationNoNameBodyResId(): Int = when (weekOrder) {
        0 -> R.string.weekly_insight_notification_copy_1_no_name
        1 -> R.string.weekly_insight_notification_copy_2_no_name
        else -> R.string.weekly_insight_notification_copy_3_no_name
    }
}
