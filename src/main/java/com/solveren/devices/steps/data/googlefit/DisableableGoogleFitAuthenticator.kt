/*
 * Puts a remote-parameter switch in front of GoogleFitAuthenticator. Each call first suspends
 * until the LOGIN-scope parameters are initialized. It then reads isGoogleFitAllowed and either
 * delegates to the real authenticator or returns Denied. When the flag is off, the real
 * authenticator is never touched.
 */
package com.solveren.devices.steps.data.googlefit

import androidx.fragment.app.Fragment
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.data.StepSourceAuthenticator
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class DisableableGoogleFitAuthenticator @Inject constructor(
        private val parameters: Parameters,
        authenticatorProvider: Provider<GoogleFitAuthenticator>
) : StepSourceAuthenticator {
    /**
     * Provider plus lazy means the real authenticator is created only on first use when the flag
     * is on, and then reused.
     */
    private val authenticator by lazy { authenticatorProvider.get() }

    override fun authenticate(id: StepSourceId, events: Observable<LifecycleEvent>, fragment: Fragment): Single<StepSourceAuthResult> {
        // rxSingle turns the suspending wait into a Single, and errors from the wait arrive as
        // Single errors. With Unconfined, the wait starts on the subscribing thread.
        return rxSingle(Dispatchers.Unconfined) {
            parameters.waitForInitialization(ProviderScope.LOGIN)
        }.flatMap {
            // The flag is read again on every call, after initialization, so a change affects
            // later calls.
            if (parameters.isGoogleFitAllowed) {
                authenticator.authenticate(id, events, fragment)
            } else {
                Single.just(StepSourceAuthResult.Denied)
            }
        }
    }

    override fun isAuthenticatedFor(id: StepSourceId): Single<StepSourceAuthResult> {
        return rxSingle(Dispatchers.Unconfined) {
            parameters.waitForInitialization(ProviderScope.LOGIN)
        }.flatMap {
            if (parameters.isGoogleFitAllowed) {
                authenticator.isAuthenticatedFor(id)
            } else {
                Single.just(StepSourceAuthResult.Denied)
            }
        }
    }

    override fun unauthenticate(id: StepSourceId, events: Observable<LifecycleEvent>, fragment: Fragment): Single<StepSourceAuthResult> {
        return rxSingle(Dispatchers.Unconfined) {
            parameters.waitForInitialization(ProviderScope.LOGIN)
        }.flatMap {
            if (parameters.isGoogleFitAllowed) {
                authenticator.unauthenticate(id, events, fragment)
            } else {
                // Even unauthenticate reports Denied when Google Fit is disallowed.
                Single.just(StepSourceAuthResult.Denied)
            }
        }
    }
}
