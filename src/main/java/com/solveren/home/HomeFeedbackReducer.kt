/*
 * Connects the home screen's state machine to its data sources. Each FeedbackTeaAdapter field maps
 * State to a query key and, while that key is non-null, runs an effect that turns repository and
 * service flows back into Events. Most effects are separate classes that receive this reducer and
 * read its dependencies from it. The feedbacks list hands every adapter to the FeedbackReducer
 * base, which also receives the injected reducers. The helper methods at the end build flows those
 * effects combine: reading goal and achieved-goal state, module info, do-more state and tool
 * states, plus selecting the program date.
 */
package com.solveren.home

import com.solveren.analytics.StallMonitor
import com.solveren.analytics.monitor
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.isDay07ImprovementsPhase2Enabled
import com.solveren.editprofile.ProfileImageUpdatedNotifier
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.goal.ProgramAwareGoalService
import com.solveren.home.carousel.HomeScreenCarouselPagesProvider
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.lessons.LessonsCardRepo
import com.solveren.home.readinggoal.AchievedReadingGoalRepo
import com.solveren.home.readinggoal.AchievedReadingGoalState
import com.solveren.home.readingstreaks.ReadingStreaksService
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialService
import com.solveren.kickstart.KickstartRepo
import com.solveren.mediaplayer.ArticleAudioRequest
import com.solveren.mediaplayer.AudioRequest
import com.solveren.mediaplayer.MediaPlayerLauncher
import com.solveren.mediaplayer.MediaplayerModuleInterop
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.moduleinfo.isModuleSharingEnabled
import com.solveren.move.tracker.MoveHomeTrackerService
import com.solveren.noomcoin.NoomcoinService
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.premium.branding.PremiumBrandingRepo
import com.solveren.profile.ProfileRepo
import com.solveren.program.MutableProgramDateProvider
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramParameters
import com.solveren.program.ProgramRepo
import com.solveren.program.isSuperswitcherFlow
import com.solveren.program.ProgramTimelineProvider
import com.solveren.program.programStartDate
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.internal.FreemiumUserService
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.programprogress.ProgramProgressAvailabilityRepo
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import com.solveren.tea.flows.effects.async
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.telehealth.TelehealthRepo
import com.solveren.toolbelt.ToolbeltRepo
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.userevents.UserEventsRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.util.coroutines.combine
import com.solveren.util.coroutines.flatMapLatestKeepingNulls
import com.solveren.util.coroutines.mapKeepingNulls

import java.net.URI
import java.time.LocalDate

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/**
 * Most dependencies are internal rather than private because effect classes such as
 * TimelineFeedbackEffect are given this reducer and reach them through it. userToolsRepo and
 * programProgressAvailabilityRepo are private and are read only through nx1ToolStates and
 * isModuleInfoSupported.
 */
internal class HomeFeedbackReducer @Inject constructor(
    reducers: Home.Reducers,
    internal val carouselPagesProvider: HomeScreenCarouselPagesProvider,
    internal val curriculumContentRepo: CurriculumContentRepo,
    internal val programRepo: ProgramRepo,
    internal val programConfigRepo: ProgramConfigRepo,
    internal val goalService: ProgramAwareGoalService,
    internal val shortcutService: ShortcutService,
    internal val interstitialService: InterstitialService,
    internal val clock: Clock,
    internal val staleDataRefresher: HomeStaleDataRefresher,
    internal val initializer: HomeDataInitializer,
    internal val readingStreaksService: ReadingStreaksService,
    internal val userEventsRepo: UserEventsRepo,
    internal val navBarItemRepo: NavBarItemRepo,
    internal val noomcoinService: NoomcoinService,
    internal val notificationCardAggregator: NotificationCardAggregator,
    internal val mediaPlayerLauncher: MediaPlayerLauncher,
    internal val stallMonitor: StallMonitor,
    internal val parameters: Parameters,
    internal val programDateProvider: MutableProgramDateProvider,
    internal val programTimelineProvider: ProgramTimelineProvider,
    internal val premiumBrandingRepo: PremiumBrandingRepo,
    internal val programProgressModuleRepo: ProgramProgressModuleRepo,
    internal val curriculumRepo: CurriculumRepo,
    private val systemRepo: SystemRepo,
    internal val toolbeltRepo: ToolbeltRepo,
    internal val featureBlocker: FeatureBlocker,
    internal val moveHomeTrackerService: MoveHomeTrackerService,
    private val userToolsRepo: UserToolsRepo,
    private val programProgressAvailabilityRepo: ProgramProgressAvailabilityRepo,
    internal val dayTaskReader: DayTaskReader,
    internal val kickstartRepo: KickstartRepo,
    internal val mediaPlayerModuleInterop: MediaplayerModuleInterop,
    internal val achievedReadingGoalRepo: AchievedReadingGoalRepo,
    internal val profileRepo: ProfileRepo,
    internal val day07Analytics: Day07Analytics,
    internal val profileImageUpdatedNotifier: ProfileImageUpdatedNotifier,
    internal val freemiumUserService: FreemiumUserService,
    internal val homeItemsProvider: HomeItemProvider<out HomeItem>,
    internal val telehealthRepo: TelehealthRepo,
    internal val lessonsCardRepo: LessonsCardRepo
) : FeedbackReducer<State, Event>(reducers) {

    // The query ignores the state and always returns Unit, so the key never changes and this
    // feedback does not follow any state field.
    private val initializationFeedbackAdapter: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { Unit }) {
            subscribe { initializationFeedback(this) }
        }

    // Same constant Unit key as the initialization feedback, but the audio setup runs through
    // single instead of subscribe.
    private val audioInitFeedbackAdapter: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { Unit }) {
            single { audioInitFeedback(this) }
        }

    // The key is the displayed date, the timeline range and the current interstitial taken
    // together, so a change to any one of the three gives a new triple. It stays null until the
    // state is ready and has a content state.
    private val programNavigationTypeFeedback:
        FeedbackTeaAdapter<State, Triple<LocalDate, ClosedRange<LocalDate>, Interstitial?>, Event> =
        FeedbackTeaAdapter(query = { state ->
            state.readyOrNull?.contentState?.let { Triple(it.forDate, it.timeline, state.interstitial) }
        }) { (date, range, interstitial) ->
            subscribe { ProgramNavigationTypeEffect(this@HomeFeedbackReducer, date, interstitial, range)(this) }
        }

    // Both effects get the same displayed date: one selects it in the program date provider, and
    // the other streams the home content for that date.
    private val contentFeedback: FeedbackTeaAdapter<State, LocalDate, Event> =
        FeedbackTeaAdapter(query = { state -> state.readyOrNull?.contentState?.forDate }) { forDate ->
            fireAndForget { selectProgramDateFeedback(this, forDate) }
            subscribe { contentFeedbackFlow(this, forDate) }
        }

    // Needs both a ready state and the stale flag. The StaleDataFetchRequested event is sent only after
    // refresh returns.
    private val staleDataFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { state -> Unit.takeIf { state.isReady && state.isDataPotentiallyStale } }) {
            // The Unit key only signals that the conditions hold; StaleDataFeedbackEffect gets
            // nothing but the reducer.
            single { StaleDataFeedbackEffect(this@HomeFeedbackReducer)(this) }
        }

    // The key is the whole ready state, and only while content is missing or marked stale. During
    // that time the effect receives the current state. Once content has loaded and is not stale,
    // the query is null and the timeline feedback goes idle.
    private val timelineFeedback: FeedbackTeaAdapter<State, State, Event> =
        FeedbackTeaAdapter(query = { state ->
            state.readyOrNull?.takeIf { it.contentState == null || it.isDataPotentiallyStale }
        }) { state ->
            subscribe { TimelineFeedbackEffect(this@HomeFeedbackReducer, state)(this) }
        }

    // Keyed on the last day of the timeline. The effect never receives that date, so the key only
    // decides when a new run is due.
    private val shortcutsFeedback: FeedbackTeaAdapter<State, LocalDate, Event> =
        FeedbackTeaAdapter(query = { state -> state.readyOrNull?.contentState?.timeline?.endInclusive }) {
            subscribe { ShortcutsFeedbackEffect(this@HomeFeedbackReducer)(this) }
        }

    // No key until content has actually loaded, so interstitials are not requested while the
    // content state exists but its content is still null.
    private val interstitialsFeedbackAdapter: FeedbackTeaAdapter<State, LocalDate, Event> =
        FeedbackTeaAdapter(query = { state ->
            state.readyOrNull?.contentState
                ?.takeIf { it.content != null }
                ?.timeline
                ?.endInclusive
        }) {
            subscribe { interstitialsFeedback(this) }
        }

    // Active as soon as the state is ready, with no dependence on the date or on content.
    private val navBadgeFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { state -> Unit.takeIf { state.isReady } }) {
            subscribe { navBadgeEffect(this) }
        }

    // The query is null for an empty card list, so no card's shown callback runs with nothing to report.
    // Because of the containsAll check, cards that only disappear do not trigger the callbacks again.
    private val messagesShownFeedbackAdapter: FeedbackTeaAdapter<State, List<NotificationCard>, Event> =
        FeedbackTeaAdapter(
            query = { state -> state.contentState?.content?.notificationCards?.cards?.takeIf { it.isNotEmpty() } },
            // Cards count as already handled while no card with a new id shows up
            areEqual = { old, new -> old.map { it.id }.containsAll(new.map { it.id }) }
        ) { messages ->
            fireAndForget { messagesShownFeedback(messages, this) }
        }

    // The audio steps run in order: a request is prepared into AudioPlayReady, then playAudioFeedback
    // plays it and reports AudioPlayRequestComplete.
    private val requestAudioFeedback: FeedbackTeaAdapter<State, ArticleAudioRequest, Event> =
        FeedbackTeaAdapter(query = { state -> state.audio.audioRequest }) { request ->
            single { RequestAudioFeedbackEffect(this@HomeFeedbackReducer, request)(this) }
        }

    // Reads the prepared audioReady request, which is the second audio step after
    // RequestAudioFeedbackEffect.
    private val playAudioFeedback: FeedbackTeaAdapter<State, AudioRequest, Event> =
        FeedbackTeaAdapter(query = { state -> state.audio.audioReady }) { audioRequest ->
            single { PlayAudioFeedbackEffect(this@HomeFeedbackReducer, audioRequest)(this) }
        }

    // Keyed on the URI that playback is restricted to. The effect receives that URI, and a null
    // restriction leaves this feedback idle.
    private val stopAudioFeedback: FeedbackTeaAdapter<State, URI, Event> =
        FeedbackTeaAdapter(query = { state -> state.audio.audioRestrictedTo }) {
            fireAndForget { StopAudioFeedbackEffect(this@HomeFeedbackReducer, it)(this) }
        }

    // The whole state is the key, so whether a new state starts the effect again depends on how
    // State values compare as equal.
    private val historyAblationFeedback: FeedbackTeaAdapter<State, State, Event> =
        FeedbackTeaAdapter(query = { it }) {
            single { HistoryAblationEffect(this@HomeFeedbackReducer)(this) }
        }

    // The constant Unit key keeps the toolbelt subscription independent of any state change.
    private val toolbeltFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { Unit }) {
            subscribe { ToolbeltFeedbackEffect(this@HomeFeedbackReducer)(this) }
        }

    // Active only while a refresh is in progress. It emits TaskGenerationRefreshed for each value from the
    // task refresh.
    private val refreshTaskGenerationFeedback: FeedbackTeaAdapter<State, LocalDate, Event> =
        FeedbackTeaAdapter(query = { state ->
            state.readyOrNull?.contentState?.forDate?.takeIf { state.isRefreshing }
        }) { forDate ->
            subscribe { RefreshTaskGenerationFeedbackEffect(this@HomeFeedbackReducer, forDate)(this) }
        }

    // Only active when the displayed date equals clock.date, which is read each time the query
    // runs. For example, while a past day is shown, forDate differs from today and the key is
    // null.
    private val openProgramProgressFeedback: FeedbackTeaAdapter<State, LocalDate, Event> =
        FeedbackTeaAdapter(query = { state ->
            state.readyOrNull?.contentState?.forDate?.takeIf { it == clock.date }
        }) { forDate ->
            subscribe { OpenProgramProgressFeedbackEffect(this@HomeFeedbackReducer, forDate)(this) }
        }

    // Same today-only condition as the program progress feedback, but the key is Unit. This means
    // the date itself is not passed to ModuleLibraryFeedbackFlow.
    private val openModuleLibraryFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { state ->
            Unit.takeIf { state.readyOrNull?.contentState?.forDate == clock.date }
        }) {
            async { ModuleLibraryFeedbackFlow(this@HomeFeedbackReducer)(this) }
        }

    // The key is the displayed date, but only while the move tracker recommendation reports that
    // it is loading. After loading ends, the query is null and recommendationEffect stops being
    // keyed.
    private val moveRecommendationFeedback: FeedbackTeaAdapter<State, LocalDate, Event> =
        FeedbackTeaAdapter(query = { state ->
            val forDate = state.readyOrNull?.contentState?.forDate
            if (state.contentState?.content?.moveTrackerState?.recommendation?.isLoading() == true) {
                // This can still be null if the state is not ready, even when the recommendation
                // is loading.
                forDate
            } else {
                null
            }
        }) { forDate ->
            subscribe { recommendationEffect(this, forDate) }
        }

    // The constant Unit key keeps the theme subscription independent of state.
    private val themeFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { Unit }) {
            subscribe { ThemeFeedbackEffect(this@HomeFeedbackReducer)(this) }
        }

    // Active only while the content asks for the goal-achieved animation to be marked as seen. A
    // false or missing flag gives no key.
    private val goalAchievedCardAnimationFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { state ->
            Unit.takeIf { state.contentState?.content?.goalAchievedCardAnimationSeenRequest == true }
        }) {
            single { GoalAchievedCardAnimationEffect(this@HomeFeedbackReducer)(this) }
        }

    // Active only while the content holds a request to show more lessons from the goal-achieved
    // card.
    private val goalAchievedCardShowExtraCreditFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { state ->
            Unit.takeIf { state.contentState?.content?.goalAchievedCardShowMoreLessonsRequest == true }
        }) {
            single { GoalAchievedCardShowExtraCreditEffect(this@HomeFeedbackReducer)(this) }
        }

    // The constant Unit key keeps the avatar subscription independent of state.
    private val userAvatarFeedback: FeedbackTeaAdapter<State, Unit, Event> =
        FeedbackTeaAdapter(query = { Unit }) {
            subscribe { UserAvatarFeedbackEffect(this@HomeFeedbackReducer)(this) }
        }

    // Each of the 23 adapter fields above appears here exactly once. This override is how they
    // reach the FeedbackReducer base.
    override val feedbacks: List<FeedbackTeaAdapter<State, *, Event>> = listOf(
        initializationFeedbackAdapter,
        audioInitFeedbackAdapter,
        contentFeedback,
        staleDataFeedback,
        timelineFeedback,
        shortcutsFeedback,
        interstitialsFeedbackAdapter,
        navBadgeFeedback,
        messagesShownFeedbackAdapter,
        requestAudioFeedback,
        playAudioFeedback,
        stopAudioFeedback,
        historyAblationFeedback,
        toolbeltFeedback,
        refreshTaskGenerationFeedback,
        openProgramProgressFeedback,
        openModuleLibraryFeedback,
        moveRecommendationFeedback,
        themeFeedback,
        goalAchievedCardAnimationFeedback,
        goalAchievedCardShowExtraCreditFeedback,
        userAvatarFeedback,
        programNavigationTypeFeedback
    )

    // Extension form of the stall wrapper. The tag names the flow in StallMonitor, for example
    // "ProgramRepoStartDate" in goalState.
    internal fun <T> Flow<T>.withStallMonitor(tag: String): Flow<T> =
        stallMonitor.monitor(this, tag = tag)

    // The same, in the call form the home feedback helpers use.
    @JvmName("withStallMonitorOf")
    internal fun <T> withStallMonitor(flow: Flow<T>, tag: String): Flow<T> = flow.withStallMonitor(tag)

    // A missing config or a config without a reading goal gives a null default goal rather than
    // failing; otherwise the configured default duration becomes the reading goal.
    internal fun defaultReadingGoal(): Flow<Goal.Reading?> = flow {
        // The reading config flow is collected by a collector that wraps this flow builder's
        // collector, so the values it produces become the emissions of defaultReadingGoal.
        HomeFeedbackReducerDefaultReadingGoalFlow(programConfigRepo.readingConfig)
            .collect(HomeFeedbackReducerDefaultGoalReadingCollector(this))
    }

    // Module info follows the curriculum type: only curricula that support program progress read
    // the progress state, and each new progress state maps to the active module, or null.
    internal fun moduleInfo(forDate: LocalDate): Flow<ModuleInfo?> =
        curriculumRepo.type()
            .transformLatest { moduleInfoByCurriculumType(this, it) }
            .transformLatest { emitProgressState(this, it) }
            .moduleInfoFlow()

    // Passes the program progress availability flow through unchanged.
    internal fun isModuleInfoSupported(): Flow<Boolean> = programProgressAvailabilityRepo.isProgramProgressEnabled

    // The program start date is watched for stalls under this tag. A null start date yields a null
    // goal state without calling the goal service.
    private fun goalState(forDate: LocalDate): Flow<GoalState<Duration, Goal.Reading>?> =
        programRepo.programStartDate()
            .withStallMonitor("ProgramRepoStartDate")
            .transformLatest { GoalStateEmitter(this@HomeFeedbackReducer, forDate)(this, it) }

    // There are three cases. With Day07 improvements phase 2 off, the result is always null. For
    // today's date, it is built from the repository. For any other date, it is a fixed value. For
    // example, yesterday gives AchievedReadingGoalState(false, true) without reading the
    // repository.
    private fun achievedReadingGoalState(forDate: LocalDate): Flow<AchievedReadingGoalState?> =
        if (!parameters.isDay07ImprovementsPhase2Enabled) {
            flowOf(null)
        } else if (forDate == clock.date) {
            // Both repository flags are for the same date, and the state is rebuilt whenever
            // either flag emits. The first value arrives only after both have emitted once.
            combine(
                achievedReadingGoalRepo.hasSeenAnimation(forDate),
                achievedReadingGoalRepo.hasRequestedExtraCredit(forDate)
            ) { hasSeenAnimation, hasRequestedExtraCredit ->
                achievedReadingGoalState(hasSeenAnimation, hasRequestedExtraCredit)
            }
        } else {
            // Built the same way for every date that is not today, no matter what the repository
            // holds for that date.
            flowOf(AchievedReadingGoalState(false, true))
        }

    // Each new pair of goal and achieved state restarts the reading config subscription, so the
    // reading state always reflects the latest goal, achievement and streak.
    internal fun readingGoalState(forDate: LocalDate): Flow<ReadingState?> =
        combine(
            goalState(forDate),
            achievedReadingGoalState(forDate).withStallMonitor("achievedReadingGoalState")
        ) { goalState, achievedState -> goalState to achievedState }
            .transformLatest { ReadingGoalStateFlatMapper(this@HomeFeedbackReducer).transform(this, it) }

    // Emits again whenever the superswitcher flag or the curriculum type changes.
    internal fun doMoreState(): Flow<DoMoreState> =
        combine(programRepo.isSuperswitcherFlow(), curriculumRepo.type()) { isSuperswitcher, curriculumType ->
            if (!curriculumType.shouldShowDoMore) {
                // When the curriculum type does not show do-more, only the superswitcher flag
                // decides the value.
                DoMoreState(isSuperswitcher)
            } else {
                // Called on each combined emission, so the freemium status is read fresh every
                // time.
                val isFreemium = freemiumUserService.isFreemium()
                // Non-freemium users always get true. A freemium user gets true only when in the
                // superswitcher flow. For example, isFreemium true and isSuperswitcher false gives
                // false.
                DoMoreState(!isFreemium || isSuperswitcher)
            }
        }

    // Called from the content feedback with the displayed date.
    internal fun selectProgramDateIfPossible(date: LocalDate) {
        // The provider is only touched when the program date provider feature parameter is on.
        val shouldAddDateTracking = parameters.get(ProgramParameters.isProgramDateProviderFeatureEnabled)
        val selectedDate = programDateProvider.selectedDate
        // Comparing with the current selection skips the call when the same date is requested
        // again. This happens each time contentFeedback's key changes to a date that is already
        // selected.
        if (shouldAddDateTracking && selectedDate != date) {
            programDateProvider.selectDate(date)
        }
    }

    // Tool states are read from the user tools repository only when Nx1 is enabled.
    internal fun nx1ToolStates(): Flow<Map<ToolType, ToolState>> {
        return if (parameters.isNx1Enabled()) {
            userToolsRepo.toolStates()
        } else {
            // With Nx1 off, the result is a single empty map, so callers see no tool states and no
            // further updates.
            flowOf(emptyMap())
        }
    }

}
