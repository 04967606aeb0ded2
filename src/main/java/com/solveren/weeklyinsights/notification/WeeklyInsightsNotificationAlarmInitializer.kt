/*
 * Keeps a weekly repeating alarm for the weekly insights notification. On start, it launches work
 * on the injected scope that reads the report status and cancels the alarm when the status is
 * inactive. If an alarm is already scheduled it is left alone; otherwise one is scheduled for next
 * Monday just after noon. Stopping cancels the launched work.
 */
package com.solveren.weeklyinsights.notification

import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.common.utils.asCalendar
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo
import com.solveren.weeklyinsights.repo.WeeklyInsightsStatus
import com.lorbebex.common.android.utils.SystemAlarmScheduler
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val WEEKLY_INSIGHTS_ALARM_ACTION = "com.lorbebex.noom.WEEKLY_INSIGHTS"

private const val ALARM_REQUEST_CODE = 5143214

private const val INTERVAL_DAYS = 7L

private const val TWELVE_PM = 12
/**
 * Random.nextInt excludes its upper bound, so the minute is 5 to 15 and the alarm fires between
 * 12:05 and 12:15.
 */
private const val MIN_MINUTE_SPREAD = 5
private const val MAX_MINUTE_SPREAD = 16

class WeeklyInsightsNotificationAlarmInitializer @Inject constructor(
    private val context: Context,
    @IoSupervisor private val scope: CoroutineScope,
    private val clock: Clock,
    private val weeklyInsightsAnalytics: WeeklyInsightsAnalytics,
    private val weeklyInsightsReportRepo: WeeklyInsightsReportRepo
) : Initializer {

    private var job: Job? = null

    private fun initialize() {
        job = scope.launch {
            val alarmScheduler = SystemAlarmScheduler(context, WEEKLY_INSIGHTS_ALARM_ACTION,true)
            val weeklyInsightsStatus = weeklyInsightsReportRepo.status()
            // An inactive status removes any existing alarm so notifications stop.
            if (weeklyInsightsStatus is WeeklyInsightsStatus.Inactive) {
                alarmScheduler.cancelAlarm(ALARM_REQUEST_CODE)
                return@launch
            }
            // Keeps an existing alarm's time rather than rescheduling it with a new random minute
            // on every start.
            if (alarmScheduler.isScheduled(ALARM_REQUEST_CODE)) {
                return@launch
            }
            // TemporalAdjusters.next moves strictly forward, so on a Monday the first alarm lands
            // seven days later.
            val nextNotificationTimeMs = clock.date
                .atTime(TWELVE_PM, Random.nextInt(MIN_MINUTE_SPREAD, MAX_MINUTE_SPREAD))
                .with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                .asCalendar()
            weeklyInsightsAnalytics.trackScheduleReportUpdateNotification()
            alarmScheduler.scheduleAlarm(
                nextNotificationTimeMs.timeInMillis,
                TimeUnit.DAYS.toMillis(INTERVAL_DAYS),
                ALARM_REQUEST_CODE
            )
        }
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Initialization is reported at once; the status check and scheduling continue in the
        // background.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
