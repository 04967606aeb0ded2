/*
 * Keeps a repeating daily alarm in step with feature availability. Once login parameters are
 * ready, it watches app lifecycle and availability together. On each emission in the foreground
 * state, it either re-registers the alarm for 08:00 tomorrow or cancels it. The collection runs
 * inside job, which onStart launches and onStop cancels.
 */
package com.solveren.service.treatday

import android.app.AlarmManager
import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.isFeatureAvailable
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.utils.SystemAlarmScheduler
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.launch

/**
 * Schedules a daily treat day reminder alarm through [SystemAlarmScheduler] whenever the app comes
 * to the foreground and the treat day feature is available, and cancels it when the feature is not
 * available.
 */

@Singleton
class TreatDayRemindersInitializer @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val treatDayRepo: TreatDayRepo,
    private val parameters: Parameters,
    @IoSupervisor private val scope: CoroutineScope,
    private val lifecycleService: AppLifecycleService
) : Initializer {

    /**
     * Holds the launched coroutine; the collection started with launchIn(this) is its child, so
     * cancelling this job stops the collection too.
     */
    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Called right after launching, without waiting for the parameters or for the first alarm
        // change.
        initializerListener.onInitialized()
    }

    private fun initialize() {
        job = scope.launch {
            parameters.waitForInitialization(ProviderScope.LOGIN)
            combine(
                lifecycleService.lifecycle.asFlow(),
                treatDayRepo.isFeatureAvailable()
            ) { state, isFeatureAvailable ->
                val alarmScheduler =
                    SystemAlarmScheduler(context, INTENT_ACTION, true)
                when {
                    // Background and other lifecycle states leave any existing alarm untouched.
                    state != AppLifecycleService.State.FOREGROUND -> return@combine
                    isFeatureAvailable -> {
                        // Cancelling first clears the alarm registered under code 1001, so each
                        // return to the foreground moves the first trigger to the next day.
                        cancel(alarmScheduler)
                        scheduleForTomorrow(alarmScheduler)
                    }
                    else -> cancel(alarmScheduler)
                }
            }.launchIn(this)
        }
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

    private fun scheduleForTomorrow(alarmScheduler: SystemAlarmScheduler) {
        // If clock.date is day D, the first trigger is 08:00 system-zone time on D+1, converted to
        // epoch milliseconds.
        val time = clock.date.plusDays(1L)
            .atTime(REMINDER_TIME)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
        // Repeats every AlarmManager.INTERVAL_DAY (86,400,000 ms). The code 1001 must match the
        // one passed in cancel for cancel to remove this alarm.
        alarmScheduler.scheduleAlarm(
            time,
            AlarmManager.INTERVAL_DAY,
            1001
        )
    }

    private fun cancel(alarmScheduler: SystemAlarmScheduler) {
        alarmScheduler.cancelAlarm(1001)
    }
}

private const val INTENT_ACTION = "com.solveren.service.treatday.TREAT_DAY_REMINDER"
private val REMINDER_TIME = LocalTime.of(8, 0)
