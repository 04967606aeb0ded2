/*
 * Implements step-source authorization for Samsung Health by connecting to the health data store,
 * checking the step read permission and asking the user for it when it is missing. Each call opens
 * its own connection and disconnects it through flatMapUse once the result has been emitted.
 */
package com.solveren.devices.steps.data.samsunghealth

import android.content.Context

import androidx.fragment.app.Fragment

import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.data.StepSourceAuthenticator

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class SamsungHealthAuthenticator @Inject constructor(
    private val context: Context
) : StepSourceAuthenticator {
    override fun authenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment
    ): Single<StepSourceAuthResult> {
        // Only resume events are kept, because the retrying connection waits for the next one
        // after showing a resolution screen before it reconnects.
        val resume = events.ofType(LifecycleEvent.Resume::class.java)
        return fragment.healthDataStoreRetrying(resume)
            .flatMapUse { store ->
                store.hasStepPermissions()
                    .flatMap { hasPermission ->
                        if (hasPermission) {
                            Single.just(StepSourceAuthResult.Granted)
                        } else {
                            // The user is prompted only when the check reports no permission, and
                            // the prompt's Granted or Denied answer becomes the result.
                            store.requestStepPermissions(fragment.requireActivity())
                        }
                    }
            }
    }

    override fun isAuthenticatedFor(id: StepSourceId): Single<StepSourceAuthResult> {
        // Uses the injected context and fails with ConnectionException on any connection error,
        // without offering a resolution, since there is no fragment or activity here to show one.
        return context.healthDataStoreOrError().flatMapUse { store -> store.hasStepPermissions() }
            .map { hasStepPermissions ->
                if (hasStepPermissions) {
                    StepSourceAuthResult.Granted
                } else {
                    StepSourceAuthResult.Denied
                }
            }
    }

    override fun unauthenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment
    ): Single<StepSourceAuthResult> {
        // Permissions aren't revoked here; this only reports the current state.
        return isAuthenticatedFor(id)
    }
}
