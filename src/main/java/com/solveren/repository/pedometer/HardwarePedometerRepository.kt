/*
 * Persists two pedometer snapshots, daily steps and steps since reboot, as JSON strings in a
 * dedicated SharedPreferences. Reads are wrapped in Single and writes in Completable, and the
 * callables run only when the caller subscribes. Each snapshot has its own key, and a missing key
 * reads back as an empty Option.
 */
package com.solveren.repository.pedometer

import android.content.SharedPreferences
import androidx.core.content.edit
import arrow.core.Option
import arrow.core.toOption
import com.solveren.common.utils.JsonUtils
import com.solveren.di.HardwarePedometerPreferences
import com.solveren.service.hardwaresensor.StepCountSensor.StepsSinceReboot
import com.solveren.service.pedometer.DailySteps
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance means every injector reads and writes the same preferences.
 */
@Singleton
class HardwarePedometerRepository @Inject constructor(
    @HardwarePedometerPreferences private val hardwarePedometerPreferences: SharedPreferences
) {

    /**
     * A missing key gives null, which toOption turns into an empty Option rather than an error.
     */
    fun getDailySteps(): Single<Option<DailySteps>> = Single.fromCallable {
        hardwarePedometerPreferences.getDailySteps().toOption()
    }

    fun getStepsSinceReboot(): Single<Option<StepsSinceReboot>> = Single.fromCallable {
        hardwarePedometerPreferences.getStepsSinceReboot().toOption()
    }

    /**
     * Only the steps-since-reboot value can be cleared here; the daily steps are left in place.
     */
    fun clearStepsSinceReboot() = Completable.fromCallable {
        hardwarePedometerPreferences.edit { remove(KEY_STEPS_SINCE_REBOOT) }
    }

    /**
     * The androidx edit helper applies changes asynchronously by default, so completion does not
     * guarantee the value has reached disk.
     */
    fun saveDailySteps(dailySteps: DailySteps) = Completable.fromCallable {
        hardwarePedometerPreferences.edit {
            putString(KEY_DAILY_STEPS, JsonUtils.toJson(dailySteps))
        }
    }

    fun saveStepsSinceReboot(stepsSinceReboot: StepsSinceReboot) = Completable.fromCallable {
        hardwarePedometerPreferences.edit {
            putString(KEY_STEPS_SINCE_REBOOT, JsonUtils.toJson(stepsSinceReboot))
        }
    }

    // Private
    // ----------------------------------------------------------------------
    private fun SharedPreferences.getDailySteps(): DailySteps? = getString(KEY_DAILY_STEPS, null)
        ?.let {
            // The stored string is parsed back as DailySteps, so it must match the shape that
            // saveDailySteps wrote.
            JsonUtils.fromJson(
                it, DailySteps::class.java
            )
        }

    private fun SharedPreferences.getStepsSinceReboot(): StepsSinceReboot? =
        getString(KEY_STEPS_SINCE_REBOOT, null)?.let {
            JsonUtils.fromJson(
                it, StepsSinceReboot::class.java
            )
        }
}
