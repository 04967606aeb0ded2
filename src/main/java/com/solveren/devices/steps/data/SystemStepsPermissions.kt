/*
 * Checks and requests the ACTIVITY_RECOGNITION runtime permission that system step counting needs,
 * in an RxJava form and in a coroutine form. Below Android Q both checks count the permission as
 * granted. Each obtain function checks first and returns at once when granted. Otherwise it asks
 * the fragment to request the permission, waits for the first PermissionResult on the supplied
 * stream, then checks again. Callers must therefore forward the fragment's permission callbacks
 * into that stream, or the flow never finishes.
 */
package com.solveren.devices.steps.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.solveren.devices.ExternalDataProviderAuthResult
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSourceAuthResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

fun Fragment.obtainSystemStepsPermissionsRx(resume: Observable<LifecycleEvent.PermissionResult>, requestCode: Int): Single<StepSourceAuthResult> {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    val context = requireContext().applicationContext

    return context.hasSystemStepsPermissionsRx()
            .flatMap { result ->
                when {
                    // Only Granted short-circuits; any other result leads to a request and a
                    // recheck, so the final value reflects the user's answer.
                    result == StepSourceAuthResult.Granted -> Single.just(result)
                    else -> requestSystemStepsPermissionsRx(requestCode)
                            .flatMap { resume.firstOrError() }
                            .flatMap { context.hasSystemStepsPermissionsRx() }
                }
            }
}

suspend fun Fragment.obtainSystemStepsPermissionsRx(resume: Flow<LifecycleEvent.PermissionResult>, requestCode: Int): ExternalDataProviderAuthResult {
    val context = requireContext().applicationContext
    if (context.hasSystemStepsPermissions()) {
        return ExternalDataProviderAuthResult.Granted
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return ExternalDataProviderAuthResult.Denied
    }

    // This starts the system dialog and returns immediately; the answer arrives through resume.
    requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestCode)
    // Suspends until the first result; first throws NoSuchElementException if the flow completes
    // empty.
    resume.first()

    return if (context.hasSystemStepsPermissions()) {
        ExternalDataProviderAuthResult.Granted
    } else {
        ExternalDataProviderAuthResult.Denied
    }
}

suspend fun Context.hasSystemStepsPermissions(): Boolean {
    return withContext(Dispatchers.Main) {
        // There is no runtime grant for this permission before Q, so older devices pass as
        // granted.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * NewApi is suppressed because the SDK check happens inside the callable.
 */
@SuppressLint("NewApi")
fun Context.hasSystemStepsPermissionsRx(): Single<StepSourceAuthResult> {
    // fromCallable defers the check to subscription time, so each subscription reads the current
    // state.
    return Single.fromCallable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
                PackageManager.PERMISSION_GRANTED -> StepSourceAuthResult.Granted
                else -> StepSourceAuthResult.Denied
            }
        } else {
            StepSourceAuthResult.Granted
        }
    }
}

@SuppressLint("NewApi")
private fun Fragment.requestSystemStepsPermissionsRx(requestCode: Int): Single<Unit> {
    return Single
            .fromCallable {
                // The Single emits Unit once the request is dispatched, not when the user answers.
                requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestCode)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
}
