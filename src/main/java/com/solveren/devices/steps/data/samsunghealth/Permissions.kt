/*
 * Checks and requests read access to the daily step trend through HealthPermissionManager, each as
 * a Single. Both read the answer from a map keyed by the single STEP_PERMISSION, and only an
 * explicit true counts as granted.
 */
package com.solveren.devices.steps.data.samsunghealth

import android.app.Activity

import com.solveren.devices.steps.StepSourceAuthResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private val STEP_PERMISSION = HealthPermissionManager.PermissionKey(
    "com.samsung.shealth.step_daily_trend",
    HealthPermissionManager.PermissionType.READ
)

fun HealthDataStore.hasStepPermissions(): Single<Boolean> {
    return Single
        .fromCallable {
            val manager = HealthPermissionManager(this)
            // Runs on the io scheduler set below; a key absent from the returned map yields false
            // rather than null.
            manager.isPermissionAcquired(setOf(STEP_PERMISSION))[STEP_PERMISSION] ?: false
        }
        .subscribeOn(Schedulers.io())
}

fun HealthDataStore.requestStepPermissions(activity: Activity): Single<StepSourceAuthResult> {
    return Single
        .defer {
            // defer builds the manager and sends the request only on subscription, so both happen
            // on the main thread chosen below.
            HealthPermissionManager(this)
                .requestPermissions(setOf(STEP_PERMISSION), activity)
                .asSingle()
        }
        // This is a UI interaction so we need to be on the main thread.
        .subscribeOn(AndroidSchedulers.mainThread())
        .map { result ->
            if (result.resultMap[STEP_PERMISSION] == true) {
                StepSourceAuthResult.Granted
            } else {
                StepSourceAuthResult.Denied
            }
        }
}
