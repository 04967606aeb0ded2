/*
 * Keeps a weekly repeating system alarm in step with the meal-plan status flow. onStart launches a
 * collector in the injected IO scope. Each changed status, together with the meal-plan parameter,
 * decides whether the alarm under request code 1000 is cancelled or scheduled. onStop cancels only
 * the collector, never the alarm itself.
 */
package com.solveren.mealplan.notification

import android.content.Context
import android.text.format.DateUtils

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.common.utils.asCalendar
import com.solveren.mealplan.MealPlanParameters
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.utils.SystemAlarmScheduler

import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MealPlanNotificationAlarmInitializer @Inject constructor(
    private val context: Context,
    private val mealPlanRepo: MealPlanRepo,
    private val parameters: Parameters,
    @IoSupervisor private val scope: CoroutineScope,
    private val clock: Clock
) : Initializer {
    private var job: Job? = null

    private fun initialize() {
        job = scope.launch {
            // Equal consecutive statuses are dropped, so scheduling runs only when the status
            // changes.
            mealPlanRepo.mealPlanStatus().distinctUntilChanged().collect { status ->
                premiumMealPlanAlarmScheduling(status)
            }
        }
    }

    private fun premiumMealPlanAlarmScheduling(mealPlanStatus: MealPlanStatus) {
        val alarmScheduler = SystemAlarmScheduler(
            context,
            PREMIUM_MEAL_PLAN_ALARM_ACTION,
            true
        )

        // The alarm is registered under request code 1000
        if (parameters.get(MealPlanParameters.mealPlanEnabled)) {
            when (mealPlanStatus) {
                MealPlanStatus.Inactive,
                MealPlanStatus.Ineligible -> alarmScheduler.cancelAlarm(1000)

                is MealPlanStatus.Active -> {
                    // An existing alarm is kept, so repeated Active statuses don't shift its first
                    // fire time.
                    if (alarmScheduler.isScheduled(1000)) return
                    // next() is strictly after today's 09:00, so on a Monday this yields the
                    // following Monday, and on a Sunday the next day.
                    val nextMonday = clock.date
                        .atTime(NINE_AM, 0)
                        .with(
                            TemporalAdjusters.next(
                                DayOfWeek.MONDAY
                            )
                        )
                    // The repeat interval is 7 × DAY_IN_MILLIS = 604,800,000 ms.
                    alarmScheduler.scheduleAlarm(
                        nextMonday.asCalendar().timeInMillis,
                        ONE_WEEK_IN_DAYS * DateUtils.DAY_IN_MILLIS,
                        1000
                    )
                }
            }
        } else {
            // With the parameter off, the alarm is cancelled whatever the status.
            alarmScheduler.cancelAlarm(1000)
        }
    }

    /**
     * Reports ready right after launching, without waiting for a first status.
     */
    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}

/**
 * Same literal as PremiumMealPlanNotification.action.
 */
private const val PREMIUM_MEAL_PLAN_ALARM_ACTION =
    "com.lorbebex.noom.PREMIUM_MEALPLAN_NOTIFICATION"

private const val ONE_WEEK_IN_DAYS = 7L

private const val NINE_AM = 9
