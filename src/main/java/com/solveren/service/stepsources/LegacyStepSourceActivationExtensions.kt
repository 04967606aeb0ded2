/*
 * Activates the phone's system pedometer as the step source and requests the ACTIVITY_RECOGNITION
 * permission for a fragment. Each path is an Rx Completable that does nothing when the fragment
 * has no context. requestStepsPermissionsIfNeeded reads the current step source state. With no
 * source it checks permission and availability together and activates the system source; for
 * GoogleFit and System sources it only asks for the permission. The answer to a request arrives in
 * the fragment's permission result callback, which is meant to pass it to onStepsPermissionResult;
 * that activates the system source only if none is set yet, then marks the request in the state
 * repo.
 */
package com.solveren.service.stepsources

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.current
import com.solveren.devices.steps.data.hasSystemStepsPermissionsRx
import com.solveren.util.rx.orComplete
import com.solveren.util.serviceLocator
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles

/**
 * These functions are a conglomeration of old logic around steps permissions and activating the system phone pedometer.
 */

/**
 * Attempt to enable/activate the system pedometer.
 * @return [Completable] that activates the system pedometer if the steps permissions are granted and it is available,
 * or requests the steps permissions if they are denied.
 */
@Suppress("DEPRECATION")
private fun activateSystemPedometerIfAvailable(fragment: Fragment, requestCode: Int): Completable {
    // The permission check and the source lookup both use the application context; with no context
    // the let yields null, which is handed to orComplete.
    return fragment.context?.applicationContext?.let { ctx ->
        val permissionCheck: Single<StepSourceAuthResult> = ctx.hasSystemStepsPermissionsRx()
        val systemSourceIfAvailable: Single<Option<StepSource>> = ctx.serviceLocator().stepSourceRepo().getAvailableSources()
            .map { it.getSystemOrNull().toOption() }

        // Zipping waits for both Singles, so an error in either one fails the whole Completable
        // before any source is set or any permission is requested.
        Singles.zip(permissionCheck, systemSourceIfAvailable).flatMapCompletable { (permission, source) ->
            when (permission) {
                // When permission is granted but no System source is available, this yields null
                // and ends in completion; the Single returned by set is reduced to its completion.
                StepSourceAuthResult.Granted -> source.orNull()
                    ?.let { ctx.serviceLocator().stepSourceStateService().set(it).ignoreElement() }.orComplete
                // The grant arrives later in the fragment's result callback, not in this
                // Completable.
                StepSourceAuthResult.Denied -> requestStepsPermissions(fragment, requestCode)
            }
        }
    }.orComplete
}

private fun activateSystemPedometerIfNoSource(fragment: Fragment): Completable {
    val activityContext = fragment.context
    val applicationContext = activityContext?.applicationContext
    val serviceLocator = applicationContext?.serviceLocator()

    // Without a current step source, activate the system pedometer if it is available
    return if (applicationContext != null && serviceLocator != null) {
        // Only an empty state (None) leads to activation; any current source, System or not, is
        // left as it is.
        serviceLocator.stepSourceStateRepo().current.flatMapCompletable { currentOption ->
            if (currentOption == None) {
                serviceLocator.stepSourceRepo().getAvailableSources().flatMapCompletable { sources ->
                    val pedometerToActivate = sources.getSystemOrNull()
                    pedometerToActivate?.let {
                        serviceLocator.stepSourceStateService().set(it).ignoreElement()
                    }.orComplete
                }
            } else {
                Completable.complete()
            }
        }
    } else {
        Completable.complete()
    }
}

/**
 * Returns the first source whose aggregator is System, or null when none is available; if several
 * match, the set's iteration order decides which one is returned.
 */
private fun Set<DisplayableStepSource>.getSystemOrNull(): StepSource? {
    return find { it.source.aggregator == StepSource.Aggregator.System }?.source
}

/**
 * Only the first entries of permissions and results are checked; for example,
 * [ACTIVITY_RECOGNITION] with an empty results array counts as denied, because a missing result
 * defaults to PERMISSION_DENIED.
 */
@Deprecated(message = "Hack for TaskListFragment and PedometerFragment")
fun Fragment.onStepsPermissionResult(permissions: Array<out String>, results: IntArray): Completable {
    // User allowed step permission, activate pedometer
    return if (permissions.getOrNull(0) == Manifest.permission.ACTIVITY_RECOGNITION && (results.firstOrNull()
            ?: PackageManager.PERMISSION_DENIED) == PackageManager.PERMISSION_GRANTED
    ) {
        val activateSystemPedometerOrDoNothingIfSourcePresent =
            activateSystemPedometerIfNoSource(this)

        // The marking step runs after activation finishes, even when activation did nothing;
        // without a context, Single.just(Unit) keeps the chain completing.
        activateSystemPedometerOrDoNothingIfSourcePresent.andThen(
            context?.serviceLocator()?.stepSourceStateRepo()?.markDay3StepPermissionsRequested()
                ?: Single.just(Unit)
        ).ignoreElement()
    } else {
        Completable.complete()
    }
}

/**
 * [requestStepsPermissions] will always request new permissions even if already granted.
 * We should handle all possibility of states on our own.
 * So use this function
 */
private fun requestStepPermissionsIfNotGranted(fragment: Fragment, requestCode: Int) =
    fragment.context?.applicationContext?.let { applicationContext ->
        applicationContext.hasSystemStepsPermissionsRx().flatMapCompletable { permssion ->
            when (permssion) {
                StepSourceAuthResult.Granted -> Completable.complete()
                StepSourceAuthResult.Denied -> requestStepsPermissions(
                    fragment,
                    requestCode
                )
            }
        }
    }.orComplete

/**
 * Nothing runs until subscription, and the work is subscribed on the main thread because it shows
 * a dialog and calls requestPermissions.
 */
private fun requestStepsPermissions(fragment: Fragment, requestCode: Int) = Completable.fromAction {
    val shouldShowRationale =
        fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)

    // When a rationale is due, the permission is requested only from the dialog's positive button;
    // the negative button makes no request, and with no context no dialog is shown at all.
    if (shouldShowRationale) {
        // Asset q: rationale only ever needs to be shown once?
        fragment.apply {
            context?.simpleDialog(
                textId = R.string.activity_recognition_permission_rationale,
                positiveButtonId = R.string.activity_recognition_permission_yes,
                negativeButttonId = R.string.activity_recognition_permission_no
            ) {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    requestCode
                )
            }?.show()
        }
    } else {
        fragment.requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestCode)
    }
}.subscribeOn(AndroidSchedulers.mainThread())


/**
 * Check permissions state and activation. Request if is default system pedometer and permissions are denied
 */
@Suppress("DEPRECATION")
@Deprecated(message = "Hack for TaskListFragment and PedometerFragment")
fun Fragment.requestStepsPermissionsIfNeeded(requestCode: Int): Completable {
    val applicationContext = context?.applicationContext
    val serviceLocator = applicationContext?.serviceLocator()

    return if (applicationContext != null && serviceLocator != null) {
        // A missing source tries to activate the system pedometer, GoogleFit and System sources
        // only need the permission, and any other aggregator completes without doing anything.
        serviceLocator.stepSourceStateRepo().current.flatMapCompletable { state ->
            when (state.orNull()?.source?.aggregator) {
                null -> activateSystemPedometerIfAvailable(this, requestCode)
                StepSource.Aggregator.GoogleFit, StepSource.Aggregator.System -> {
                    requestStepPermissionsIfNotGranted(this, requestCode)
                }
                else -> Completable.complete()
            }
        }
    } else {
        Completable.complete()
    }.orComplete
}
