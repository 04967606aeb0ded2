/*
 * Authorizes the Google Fit step source in two stages: Android system step permissions first, then
 * Google Fit account permissions through GoogleSignIn. authenticate asks for system permissions
 * using PermissionResult events and moves to Fit only if they are granted. The Fit stage checks
 * the existing grant, requests one if it is missing, waits for the next ExternalResult event and
 * re-checks. isAuthenticatedFor combines both checks without prompting, and unauthenticate only
 * reports that state. Results arrive only through the events stream, so the caller must feed the
 * fragment's lifecycle events into it.
 */
package com.solveren.devices.steps.data.googlefit

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.fitnessOptions
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.and
import com.solveren.devices.steps.data.StepSourceAuthenticator
import com.solveren.devices.steps.data.hasSystemStepsPermissionsRx
import com.solveren.devices.steps.data.obtainSystemStepsPermissionsRx
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class GoogleFitAuthenticator @Inject constructor(
    private val context: Context,
    private val parameters: Parameters
) : StepSourceAuthenticator {

    override fun isAuthenticatedFor(id: StepSourceId): Single<StepSourceAuthResult> {
        // Both checks run without any UI, and their results are merged by the `and` helper from
        // the steps package.
        return Singles.zip(
            context.hasSystemStepsPermissionsRx(),
            hasFitPermissions(context)
        ) { t, u ->
            t and u
        }
    }

    override fun authenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment
    ): Single<StepSourceAuthResult> {
        // Only permission-result events reach the system stage; external results are kept for the
        // Fit stage.
        val systemPermissionsResults = events.ofType<LifecycleEvent.PermissionResult>()

        return fragment.obtainSystemStepsPermissionsRx(systemPermissionsResults, SYSTEM_REQUEST_CODE).flatMap { systemAuthResult ->
            when (systemAuthResult) {
                StepSourceAuthResult.Granted -> {
                    val fitResults = events.ofType<LifecycleEvent.ExternalResult>()
                    // The stored parameter is passed as requestWeight, which is fed to
                    // fitnessOptions when the Fit request is built.
                    obtainFitPermissions(fragment, fitResults, parameters[requestGoogleFitWeightPermissionParameter])
                }
                // Stops here, so the Fit dialog is never shown without system permission.
                StepSourceAuthResult.Denied -> Single.just(systemAuthResult)
            }
        }
    }

    override fun unauthenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment
    ): Single<StepSourceAuthResult> {
        // Revokes nothing and simply returns the current combined state.
        return isAuthenticatedFor(id)
    }

}

/**
 * Kept distinct from FIT_REQUEST_CODE, so the two permission flows use separate request codes.
 */
private const val SYSTEM_REQUEST_CODE = 4348
private const val FIT_REQUEST_CODE = 4349
internal val requestGoogleFitWeightPermissionParameter = BooleanParameterKey("requestGoogleFitWeightPermission")

internal fun hasFitPermissions(context: Context): Single<StepSourceAuthResult> {
    return Single.fromCallable {
        // Uses the default fitnessOptions(), with no weight flag, for both the account lookup and
        // the check.
        when (GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, fitnessOptions()), fitnessOptions())) {
            true -> StepSourceAuthResult.Granted
            false -> StepSourceAuthResult.Denied
        }
    }
}

internal fun obtainFitPermissions(
    fragment: Fragment,
    resume: Observable<LifecycleEvent.ExternalResult>,
    requestWeight: Boolean
): Single<StepSourceAuthResult> {
    // One application context is reused for both the initial check and the re-check.
    val context = fragment.requireContext().applicationContext

    return hasFitPermissions(context).flatMap { isAlreadyPermitted ->
        when (isAlreadyPermitted) {
            StepSourceAuthResult.Granted -> Single.just(isAlreadyPermitted)
            StepSourceAuthResult.Denied ->
                requestFitPermissions(fragment, requestWeight)
                    .flatMap { resume.firstOrError() }
                    .flatMap { hasFitPermissions(context) }
        }
    }
}

private fun requestFitPermissions(
    fragment: Fragment,
    requestWeight: Boolean
): Single<Unit> {
    return Single.fromCallable {
        val options = fitnessOptions(requestWeight)
        GoogleSignIn.requestPermissions(
            fragment,
            FIT_REQUEST_CODE,
            GoogleSignIn.getAccountForExtension(fragment.requireContext().applicationContext, options),
            options
        )
    }.subscribeOn(AndroidSchedulers.mainThread())
}
