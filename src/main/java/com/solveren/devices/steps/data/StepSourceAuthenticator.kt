/*
 * Defines the per-aggregator contract for checking, granting and revoking authentication of a step
 * source, each reporting a single StepSourceAuthResult.
 */
package com.solveren.devices.steps.data

import androidx.fragment.app.Fragment
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.StepSourceId
import io.reactivex.Observable
import io.reactivex.Single

interface StepSourceAuthenticator {

    fun isAuthenticatedFor(id: StepSourceId): Single<StepSourceAuthResult>

    /**
     * Unlike the check, these two also receive a fragment and a stream of lifecycle events.
     */
    fun authenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment,
    ): Single<StepSourceAuthResult>

    fun unauthenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment,
    ): Single<StepSourceAuthResult>
}
