/*
 * Grants or revokes a Validic step source by opening its marketplace page and then reading its
 * connection state once the user returns. Each flow looks up the source state and shows its
 * marketplace URL in a custom tab or web view. It then waits for the next Resume lifecycle event,
 * reloads the state, and maps isConnected to Granted or Denied.
 */
package com.solveren.devices.steps.data.validic

import androidx.fragment.app.Fragment
import com.solveren.android.WebService
import com.solveren.android.showCustomTabOrWebView
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.data.StepSourceAuthenticator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

internal class ValidicAuthenticator
@Inject
constructor(
    private val webService: WebService,
    private val validicRepo: ValidicSourceRepo,
) : StepSourceAuthenticator {
    // The state is fetched twice: once for the URL, and again after the first Resume that follows
    // the page, because the connection may change while the page is open. An unknown id fails the
    // Single with IllegalArgumentException.
    override fun authenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment,
    ): Single<StepSourceAuthResult> =
        validicRepo
            .getSourceStateOrErrorFor(id)
            .flatMap { showMarketplaceFor(fragment, it) }
            .flatMap { events.ofType<LifecycleEvent.Resume>().firstOrError() }
            .flatMap { validicRepo.getSourceStateOrErrorFor(id) }
            .map { if (it.isConnected) StepSourceAuthResult.Granted else StepSourceAuthResult.Denied }

    override fun isAuthenticatedFor(id: StepSourceId): Single<StepSourceAuthResult> =
        validicRepo
            .getSourceStateOrErrorFor(id)
            .map { if (it.isConnected) StepSourceAuthResult.Granted else StepSourceAuthResult.Denied }

    // Runs the same steps as authenticate, so it reports Denied once the source is disconnected
    // and Granted if it stays connected.
    override fun unauthenticate(
        id: StepSourceId,
        events: Observable<LifecycleEvent>,
        fragment: Fragment,
    ): Single<StepSourceAuthResult> =
        validicRepo.getSourceStateOrErrorFor(id)
            .flatMap { showMarketplaceFor(fragment, it) }
            .flatMap { events.ofType<LifecycleEvent.Resume>().firstOrError() }
            .flatMap { validicRepo.getSourceStateOrErrorFor(id) }
            .map { if (it.isConnected) StepSourceAuthResult.Granted else StepSourceAuthResult.Denied }

    private fun showMarketplaceFor(
        fragment: Fragment,
        state: ValidicSourceState,
    ): Single<Unit> {
        val marketplaceUrl = state.marketplaceUrl
        return webService.showCustomTabOrWebView(marketplaceUrl, fragment.requireContext())
    }
}
