/*
 * Runs a screen flow as a feedback state machine that first fetches the marketplace status, then
 * shows either a web view for the URL or a downtime dialog. Once the web view is exited, it asks
 * `shouldAskStepSource` whether to offer a step-source settings dialog. Two feedback loops run the
 * IO states, and the reducer maps each resulting event to the next state. Any error from either
 * fetch leads to `UI.UnknownError`, and dismissing that finishes the flow.
 */
package com.solveren.ui.preferences.devices

import arrow.core.Option
import arrow.core.none
import arrow.core.toOption
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.repository.account.AccountRepository
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.util.asSignal
import com.solveren.wlc.program.data.net.ExternalDataApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.threeten.bp.LocalDateTime

class AdditionalDevicesViewModel(
    private val externalDataApi: ExternalDataApi,
    private val accountRepository: AccountRepository,
    private val gatekeeperService: GatekeeperService,
    private val shouldAskStepSource: () -> Single<Boolean>
) : FeedbackViewModel<State, Event>() {

    /**
     * The window includes its start and excludes its end. With a start of 10:00 and an end of
     * 12:00, both 10:00 and 11:59 count as downtime, but 12:00 does not. Each call fetches the
     * gatekeeper config again.
     */
    private fun isValidicDowntime(): Single<Boolean> =
        gatekeeperService
            .getConfig()
            .map { config ->
                val (start, end) = config.validicDowntime
                val now = LocalDateTime.now()
                (now.isAfter(start) || now.isEqual(start)) && now.isBefore(end)
            }

    /**
     * Both lookups run together, and downtime wins even when a URL came back. Only when the
     * service is not down does a missing URL become a `NoMarketplaceUrlException` error.
     */
    private fun marketplaceInfo(): Single<MarketplaceStatus> =
        Singles.zip(
            isValidicDowntime(),
            marketplaceUrl()
        ).flatMap { (isDowntime, url) ->
            when {
                isDowntime -> Single.just<MarketplaceStatus>(MarketplaceStatus.MarketplaceDown)
                else -> url.fold(
                    { Single.error<MarketplaceStatus>(NoMarketplaceUrlException()) },
                    { Single.just<MarketplaceStatus>(MarketplaceStatus.MarketplaceUp(it)) }
                )
            }
        }

    /**
     * A null or blank result becomes `none`, so an empty URL is handled the same way as a missing
     * one.
     */
    private fun marketplaceUrl(): Single<Option<String>> =
        accountRepository
            .getAccountOrError()
            .flatMap { externalDataApi.getValidicMarketplaceUrl(it.accessCode.value) }
            .map { response ->
                response.result.takeUnless { it.isNullOrBlank() }.toOption()
            }
            // During a Validic downtime a failed lookup is treated as a missing URL
            .onErrorResumeNext { error ->
                isValidicDowntime().flatMap {
                    if (it) Single.just(none<String>())
                    else Single.error(error)
                }
            }

    /**
     * Each loop fires only while the state equals its IO value. A failure becomes
     * `Event.ErrorOccurred`, so the signal does not end with an error.
     */
    override fun feedbacks(): List<(Driver<State>) -> Signal<Event>> = listOf(
        reactSafe<State, Unit, Event>(
            query = {
                if (it == IO.FetchingMarketplaceStatus) Optional.Some(Unit) else Optional.None()
            },
            effects = {
                marketplaceInfo()
                    .map { Event.MarketplaceStatusFetched(it) }
                    .asSignal { Event.ErrorOccurred(it) }
            }
        ),
        reactSafe<State, Unit, Event>(
            query = {
                if (it == IO.FetchingShouldAskStepSource) Optional.Some(Unit) else Optional.None()
            },
            effects = {
                shouldAskStepSource()
                    .map { Event.ShouldAskStepSourceFetched(it) }
                    .asSignal { Event.ErrorOccurred(it) }
            }
        )
    )

    /**
     * Starting in this state makes the first feedback loop fetch the marketplace status as soon as
     * the machine runs.
     */
    override fun initialState() = IO.FetchingMarketplaceStatus

    /**
     * The next state depends only on the event, because `state` is never read.
     */
    override fun reducer(state: State, event: Event): State = when (event) {
        is Event.MarketplaceStatusFetched -> when (val marketplaceStatus = event.status) {
            is MarketplaceStatus.MarketplaceUp -> UI.MarketplaceWebView(marketplaceStatus.url)
            is MarketplaceStatus.MarketplaceDown -> UI.MarketplaceDowntimeDialog
        }
        is Event.ErrorOccurred -> UI.UnknownError(event.throwable)

        is Event.ErrorDismissed -> UI.Finish
        is Event.MarketplaceWebViewExited -> IO.FetchingShouldAskStepSource
        is Event.MarketplaceDowntimeDialogDismissed -> UI.Finish
        is Event.ShouldAskStepSourceFetched -> if (event.shouldAskStepSource) {
            UI.StepSourceSettingsDialog
        } else {
            UI.Finish
        }
        is Event.GoToStepSourceSettings -> UI.StepSourceSettings
        is Event.StepSourceSettingsDialogDismissed -> UI.Finish
    }

    /**
     * This error reaches the reducer as `Event.ErrorOccurred` and so leads to `UI.UnknownError`.
     */
    class NoMarketplaceUrlException : Exception("Marketplace URL cannot be null.")
}
