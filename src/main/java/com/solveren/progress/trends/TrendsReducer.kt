/*
 * Drives the trends screen as a reducer. Load subscribes to header widgets and to graph widgets,
 * and their results come back as actions that set the content to data, no-data or error. Graph
 * loading restarts each time retryFlow emits. Retry emits it, and so does Refresh from the error
 * state when the auto-retry flag is on. The same flag wraps the graph flow in a first-item timeout
 * with limited retries. Each graph result pushes the new screen state into a debounced shared
 * flow, whose collector logs a screen-viewed event. Navigate stores an intent for the UI, and
 * NavigationHandled clears it.
 */
package com.solveren.progress.trends

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.progress.ProgressScreenStateProto
import com.solveren.contracts.android.events.app.progress.ProgressScreenViewedProto
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.logger.NoomLogger
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import com.solveren.progress.data.TrendsRepo
import com.solveren.progress.trends.ScreenState.Content.Data
import com.solveren.progress.trends.ScreenState.Content.Error
import com.solveren.progress.trends.ScreenState.Content.Loading
import com.solveren.progress.trends.ScreenState.Content.NoDataLogged
import com.solveren.progress.trends.TrendsAction.ErrorOccurred
import com.solveren.progress.trends.TrendsAction.GraphWidgetsLoaded
import com.solveren.progress.trends.TrendsAction.HeaderWidgetsLoaded
import com.solveren.progress.trends.TrendsAction.Navigate
import com.solveren.progress.trends.TrendsAction.Refresh
import com.solveren.progress.trends.TrendsAction.Retry
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.timeoutFirstItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrNull
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

private const val TIMEOUT_SECONDS = 10
private const val RETRY_COUNT = 3
/**
 * Delegated parameter keyed by the feature flag's enum name. It gates both the timeout-and-retry
 * wrapping of the graph flow and whether Refresh reloads from the error state.
 */
internal val Parameters.autoRetryEnabled by parameter(
    BooleanParameterKey(name = requireNotNull(FeatureFlagKeyProto.Value.TRENDS_AUTO_RETRY_ENABLED.name)),
)

/**
 * Only the two full-graph intents have a tap name; a null result makes Navigate skip tap tracking.
 */
internal fun TrendsNavigationIntent.analyticsName() = when (this) {
    TrendsNavigationIntent.FullMoodGraph -> "mood_graph"
    TrendsNavigationIntent.FullWeightGraph -> "weight_graph"
    TrendsNavigationIntent.Home, is TrendsNavigationIntent.AllTools -> null
}

/**
 * Turns each TrendsAction into a new TrendsState, starting flows and one-shot effects through the
 * EffectBuilder receiver.
 */
class TrendsReducer
@Inject
constructor(
    private val trendsHeaderWidgetRegistry: TrendsHeaderWidgetRegistry,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val clock: Clock,
    private val trendsRepo: TrendsRepo,
    private val programRepo: ProgramRepo,
    @Io private val ioScope: CoroutineScope,
    private val parameters: Parameters
) : Reducer<TrendsState, TrendsAction> {

    // Each emission restarts the graph load through flatMapLatest in Load. It is a shared flow
    // with no replay, so an emission made while nothing collects it is dropped.
    private val retryFlow = MutableSharedFlow<Unit>()
    // Carries screen states from GraphWidgetsLoaded to the analytics collector started in init.
    private val screenViewedEventPublished = MutableSharedFlow<ScreenState>()

    init {
        // Runs for as long as ioScope lives. With a 0.5 second debounce, only the last state in a
        // burst is logged. For example, states emitted at 0 ms and 300 ms produce a single event
        // for the second one, at about 800 ms.
        ioScope.launch {
            screenViewedEventPublished
                .debounce(0.5.seconds)
                .collect { logEvents(it) }
        }
    }

    override fun EffectBuilder<TrendsAction>.reduce(
        state: TrendsState,
        action: TrendsAction
    ): TrendsState =
        when (action) {
            // Returns the state unchanged. The content changes only when the two subscriptions
            // below send their loaded or error actions back.
            TrendsAction.Load -> {
                subscribe {
                    // Consecutive equal HeaderWidgetsLoaded actions are dropped, so a repeated
                    // widget list is not reduced again.
                    trendsHeaderWidgetRegistry
                        .widgets()
                        .map { HeaderWidgetsLoaded(it) }
                        .distinctUntilChanged()
                }
                subscribe {
                    // onStart runs the first load at once, without waiting for a retry.
                    // flatMapLatest cancels a load still in flight when a new retry arrives.
                    retryFlow.onStart { emit(Unit) }.flatMapLatest {
                        // A fresh graph flow is requested from the repo for every trigger. When
                        // the flag is off, it is used without the timeout.
                        val widgetListFlow =
                            trendsRepo.getTrendsGraphWidgets().let { widgetsFlow ->
                                if (parameters.autoRetryEnabled) {
                                    widgetsFlow.enableTimeoutAndRetry()
                                } else {
                                    widgetsFlow
                                }
                            }
                        // The first failed Result decides the outcome. For example, if the second
                        // of three results fails, only its exception is sent as ErrorOccurred and
                        // the rest are discarded. The catch after the map turns an upstream
                        // failure, or one from the program-day lookup, into ErrorOccurred instead
                        // of ending the subscription with an exception.
                        widgetListFlow
                            .map { widgetResults ->
                                when (val failure =
                                    widgetResults.firstOrNull { it.isFailure }?.exceptionOrNull()) {
                                    null -> {
                                        // Successes are unwrapped in order. programDay is null
                                        // when the source completes without a value or its
                                        // optional value is absent.
                                        GraphWidgetsLoaded(
                                            graphWidgets =
                                                widgetResults.mapNotNull { it.getOrNull() },
                                            programDay =
                                                programRepo
                                                    .programDay(clock.date)
                                                    .awaitFirstOrNull()
                                                    ?.orNull()
                                                    ?.value
                                        )
                                    }
                                    else -> {
                                        ErrorOccurred(failure)
                                    }
                                }
                            }
                            .catch { throwable -> emit(ErrorOccurred(throwable)) }
                    }
                }
                state
            }
            is HeaderWidgetsLoaded ->
                state.copy(
                    screenState = state.screenState.copy(headerWidgets = action.headerWidgets)
                )
            is GraphWidgetsLoaded -> {
                // Branches on how many widgets are non-empty. 0 gives NoDataLogged. With exactly 1
                // on program day 1, only the non-empty widgets are kept and the preview-trackers
                // state is shown. For example, 3 widgets with one non-empty give a list of 1 on
                // day 1, but a list of all 3 on day 5 or with 2 or more non-empty.
                val newState =
                    when (action.graphWidgets.count { !it.isEmpty }) {
                        0 ->
                            state.copy(
                                screenState =
                                    state.screenState.copy(content = NoDataLogged(clock.date))
                            )
                        1 ->
                            if (action.programDay == 1) {
                                state.copy(
                                    screenState =
                                        state.screenState.copy(
                                            content =
                                                Data(
                                                    graphWidgetData =
                                                        action.graphWidgets.filter { !it.isEmpty },
                                                    currentDate = clock.date,
                                                    showPreviewTrackersState = true
                                                )
                                        )
                                )
                            } else {
                                state.copy(
                                    screenState =
                                        state.screenState.copy(
                                            content =
                                                Data(
                                                    graphWidgetData = action.graphWidgets,
                                                    currentDate = clock.date
                                                )
                                        )
                                )
                            }
                        else ->
                            state.copy(
                                screenState =
                                    state.screenState.copy(
                                        content =
                                            Data(
                                                graphWidgetData = action.graphWidgets,
                                                currentDate = clock.date
                                            )
                                    )
                            )
                    }
                // Only this branch feeds the analytics stream, so header updates alone never
                // produce a screen-viewed event. The state sent includes whatever header widgets
                // were already stored.
                fireAndForget {
                    screenViewedEventPublished.emit(newState.screenState)
                }
                newState
            }
            is Navigate -> {
                // The intent stays in the state until NavigationHandled clears it. The tap event
                // uses the intent's analytics name as the button name.
                val newState = state.copy(navigationIntent = action.intent)
                action.intent.analyticsName()?.run {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.ButtonTapped(
                            ButtonTappedProto(
                                this,
                                ButtonTappedProto.ButtonContext.ScreenName(
                                    TRENDS_PROGRESS_TAB_NAME
                                )
                            )
                        )
                    )
                }
                newState
            }
            // Clearing after the UI acts on the intent keeps the same intent from being handled
            // again on a later state.
            TrendsAction.NavigationHandled -> state.copy(navigationIntent = null)
            is ErrorOccurred ->
                state.copy(screenState = state.screenState.copy(content = Error)).also {
                    // Switches the content to Error while keeping header widgets, and logs the
                    // full stack trace as a warning.
                    NoomLogger.w("TrendsReducer", action.throwable.stackTraceToString())
                }
            // Tracks the retry tap, then triggers a reload through retryFlow and shows Loading
            // until the next graph action replaces it.
            Retry -> {
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ButtonTapped(
                        ButtonTappedProto(
                            RETRY_BUTTON_NAME,
                            ButtonTappedProto.ButtonContext.ScreenName(TRENDS_PROGRESS_TAB_NAME)
                        )
                    )
                )
                fireAndForget { retryFlow.emit(Unit) }
                state.copy(screenState = state.screenState.copy(content = Loading))
            }
            // Reloads only when the flag is on and the content is already Error. Otherwise, the
            // state is returned unchanged.
            Refresh ->
                if (parameters.autoRetryEnabled && state.screenState.content is Error) {
                    fireAndForget { retryFlow.emit(Unit) }
                    state.copy(screenState = state.screenState.copy(content = Loading))
                } else {
                    state
                }
        }

    // The timeout is applied before retryWhen, so the predicate sees its failures. Only a
    // TrendsTimeoutException cause is retried. attempt counts from zero, so attempts 0 to 3 are
    // retried; any other cause passes on to the catch in Load.
    private fun <T> Flow<T>.enableTimeoutAndRetry() =
        timeoutFirstItem(10.seconds).retryWhen { cause, attempt ->
            NoomLogger.w(
                "TrendsReducer-retryWhen-$attempt",
                cause.stackTraceToString()
            )
            cause is TrendsTimeoutException && attempt <= RETRY_COUNT
        }

    // Maps content to a screen-state value. Loading logs nothing. Preview data is logged as
    // ONBOARDING with header names only. Other data is logged as ACTIVE with header names followed
    // by graph names. NoDataLogged is INACTIVE with header names, and Error sends no content list.
    private fun logEvents(screenState: ScreenState) =
        when (val content = screenState.content) {
            Loading -> {}
            is Data ->
                if (content.showPreviewTrackersState) {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.ProgressScreenViewed(
                            ProgressScreenViewedProto(
                                screenName = TRENDS_SCREEN_NAME,
                                screenState = ProgressScreenStateProto.Value.ONBOARDING,
                                screenContent = screenState.headerWidgets.map { it.analyticsName }
                            )
                        )
                    )
                } else {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.ProgressScreenViewed(
                            ProgressScreenViewedProto(
                                screenName = TRENDS_SCREEN_NAME,
                                screenState = ProgressScreenStateProto.Value.ACTIVE,
                                screenContent =
                                    screenState.headerWidgets.map { it.analyticsName } +
                                        content.graphWidgetData.map { it.analyticsName }
                            )
                        )
                    )
                }
            is NoDataLogged ->
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ProgressScreenViewed(
                        ProgressScreenViewedProto(
                            screenName = TRENDS_SCREEN_NAME,
                            screenState = ProgressScreenStateProto.Value.INACTIVE,
                            screenContent = screenState.headerWidgets.map { it.analyticsName }
                        )
                    )
                )
            Error ->
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ProgressScreenViewed(
                        ProgressScreenViewedProto(
                            screenName = TRENDS_SCREEN_NAME,
                            screenState = ProgressScreenStateProto.Value.ERROR
                        )
                    )
                )
        }

    // Fixed names sent in analytics events for the retry button, the tab context and the screen.
    companion object {
        private const val RETRY_BUTTON_NAME = "retry"
        private const val TRENDS_PROGRESS_TAB_NAME = "progress_trends_tab"
        private const val TRENDS_SCREEN_NAME = "Trends"
    }
}
