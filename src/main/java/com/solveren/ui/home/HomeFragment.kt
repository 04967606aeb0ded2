/*
 * Hosts the home screen as a Compose view inside a fragment and turns taps on cards, shortcuts,
 * trackers and notification cards into view-model events, analytics or activity launches. Most
 * actions call navigateTo, which only sends NavigationRequested. subscribeToNavigation collects
 * the view state and, for each state carrying both navigateTo and contentState, runs navigate,
 * which starts the matching screen and sends Navigated once its Single succeeds. Bottom-sheet
 * intents skip that path: navigate returns early for them, and TaskList shows the sheet. onAttach
 * must inject and register the health-report launcher before super.onAttach, and onCreate starts
 * the lifecycle-bound coroutines.
 */
package com.solveren.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import arrow.core.toOption
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.data.WebViewTitle
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.navigation.Router
import com.solveren.android.settings.UserSetting
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.setCookie
import com.solveren.android.util.startActivityRx
import com.solveren.articles.tasklist.ArticleTaskListActivity
import com.solveren.bodyscan.data.BodyScanContract
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.bodyscan.data.BodyScanHealthReportResultCallback
import com.solveren.bodyscan.engagementQuizUrl
import com.solveren.bodyscan.ui.EngagementQuizPrompt
import com.solveren.bodyscan.ui.home.BodyScanShareHomeItem
import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.fixed_content.FixedContentAudioStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentEnumsProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentStartedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMemesStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto.TaskType
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MonitoringSharedEnumsProto.HomeScreenSource
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.curriculum.TrackerData
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.showSoftBlockDialog
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.foodlogging.breakdown.MealBreakdownActivity
import com.solveren.foodlogging.mealpicker.MealPickerActivity
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel
import com.solveren.freemium.bottomsheet.LogGreenFoodsBottomSheetContent
import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig
import com.solveren.freemium.isFreemiumFreeFoodLoggingEnabled
import com.solveren.highlights.HighlightActivity
import com.solveren.highlights.analytics.HighlightsAnalytics
import com.solveren.highlights.analytics.Type
import com.solveren.home.AnalyticsState
import com.solveren.home.ArticleCardTapped
import com.solveren.home.AudioPlayRequested
import com.solveren.home.BodyScanFlowResult
import com.solveren.home.CloseEngagementQuizPrompt
import com.solveren.home.Event
import com.solveren.home.MoveTaskOpened
import com.solveren.home.Navigated
import com.solveren.home.NavigationIntent
import com.solveren.home.NavigationRequested
import com.solveren.home.ReadingGoalAchievedAnimationSeen
import com.solveren.home.ReadingGoalAchievedExtraCreditCtaTapped
import com.solveren.home.Shortcut
import com.solveren.home.ShowEngagementQuizClicked
import com.solveren.home.ShowFoodLoggingBottomSheet
import com.solveren.home.StaleDataPotentiallyObserved
import com.solveren.home.StopNonMatchingAudio
import com.solveren.home.TaskGenerationRefresh
import com.solveren.home.TrackAnalytics
import com.solveren.home.WorkoutRecommendationDismissed
import com.solveren.home.dataproviders.DefaultHomeItemComparator
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.nx1.HomeToolItemAnalytics
import com.solveren.home.nx1.NoomcoinTooltipRenderer
import com.solveren.home.ui.HomeTheme
import com.solveren.home.ui.LocalHomeTheme
import com.solveren.home.ui.navDecoratorsOf
import com.solveren.home.ui.rememberHomeToolbarState
import com.solveren.home.ui.rememberModernCardStyle
import com.solveren.home.ui.host.HomeHostBottomSheetDriver
import com.solveren.home.ui.host.HomeHostView
import com.solveren.home.ui.host.HomeHostViewController
import com.solveren.home.ui.trackers.MoveTrackerBottomSheet
import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.ContentViewState
import com.solveren.home.viewstate.DailyHighlightType
import com.solveren.home.viewstate.FixedArticleViewState
import com.solveren.home.viewstate.HomeItemStyle
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.HomeViewState
import com.solveren.home.viewstate.NotificationCardsViewState
import com.solveren.home.viewstate.StandaloneContentViewState
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.interstitials.LegacyInterstitialRenderService
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.macros.ui.settings.MacroSettingsActivity
import com.solveren.maintenancemode.MaintenanceCommunityTooltip
import com.solveren.maintenancemode.appstart.MaintenanceModeStartupDialog
import com.solveren.mediaplayer.AudioResourceResolver
import com.solveren.mediaplayer.MediaStateService
import com.solveren.moduleinfo.ModuleInfoActivity
import com.solveren.moduleinfo.Origin
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.details.MoveDetailsFragment
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.slides.MoveSlidesActivity
import com.solveren.nx1.isNx1Enabled
import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity
import com.solveren.nx1onboarding.tools.ToolsOnboardingActivity
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.perf.StartupPerformance
import com.solveren.progress.api.ProgressIntentFactory
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo
import com.solveren.rewards.areRewardsEnabled
import com.solveren.rewards.newRewardsHeaderEnabled
import com.solveren.service.deeplink.DeeplinkService
import com.solveren.service.program.ProgramChangeAppInitializer
import com.solveren.service.readingstreaks.ReadingStreaksTracker
import com.solveren.service.reputation.CsatInterstitialRepo
import com.solveren.service.stepsources.onStepsPermissionResult
import com.solveren.service.upsell.UpsellService
import com.solveren.tea.Store
import com.solveren.telehealth.TelehealthAnalytics
import com.solveren.telehealth.TelehealthJavaScriptInterface
import com.solveren.telehealth.TelehealthOnboardingTaskType
import com.solveren.telehealth.completelabs.CompleteLabsActivity
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo
import com.solveren.telehealth.schedulelabs.ScheduleLabsActivity
import com.solveren.telehealth.webviewTitleResId
import com.solveren.toolbelt.ui.mood.ToolbeltFragment
import com.solveren.treatday.intro.TreatDayIntroActivity
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.ui.NavDrawerAware
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.permissions.RequestPermissionRationale
import com.solveren.ui.home.compose.ReadyForUserSideEffect
import com.solveren.ui.home.di.HomeViewModels
import com.solveren.ui.home.intent.intent
import com.solveren.ui.home.intent.launch
import com.solveren.ui.home.interstitial.LockedArticleRenderer
import com.solveren.ui.home.interstitial.OpenToolbeltHintRenderer
import com.solveren.ui.home.interstitial.ReadingStreakRenderer
import com.solveren.ui.home.shortcuts.ShortcutList
import com.solveren.ui.home.tasks.TaskList
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.NeoModalBottomSheetState
import com.solveren.ui.neo.components.rememberFlagNeoBottomSheetState
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItem
import com.solveren.util.arrow.component1
import com.solveren.util.asCalendar
import com.solveren.util.injector
import com.solveren.util.onErrorCrashlytics
import com.solveren.util.rx.orUnit
import com.lorbebex.noom.intent.intent
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.time.temporal.TemporalAdjuster
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class HomeFragment : ViewModelFragment(), HomeHostViewController {

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var iterableAnalytics: IterableAnalytics

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var bodyScanHealthReportResultCallback: BodyScanHealthReportResultCallback

    @Inject
    lateinit var bodyScanHealthReportContract: BodyScanHealthReportContract

    @Inject
    lateinit var autoOpenInterstitialRepo: AutoOpenInterstitialRepo

    @Inject
    lateinit var interstitialRenderer: LegacyInterstitialRenderService

    @Inject
    lateinit var programChangeAppInitializer: ProgramChangeAppInitializer

    @Inject
    lateinit var parametersManager: ParametersManager

    @Inject
    lateinit var audioResourceResolver: AudioResourceResolver
    /**
     * Holds only tooltip renders. onPause clears it, so a tooltip still pending when the screen
     * leaves the foreground is disposed, while the longer-lived work in disposables survives until
     * onDestroy.
     */
    private val interstitialDisposables = CompositeDisposable()

    @Inject
    lateinit var readingStreaksTracker: ReadingStreaksTracker

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var mediaStateService: MediaStateService

    @Inject
    lateinit var homeToolItemAnalytics: HomeToolItemAnalytics

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var readingStreakRenderer: ReadingStreakRenderer

    @Inject
    lateinit var lockedArticleRenderer: LockedArticleRenderer

    @Inject
    lateinit var noomcoinTooltipRenderer: NoomcoinTooltipRenderer

    @Inject
    lateinit var featureBlocker: FeatureBlocker

    @Inject
    lateinit var fitnessWorkoutsLauncher: FitnessWorkoutsIntentFactory

    @Inject
    lateinit var moveSettingsRepo: MovePreferencesRepo

    @Inject
    lateinit var moveAnalytics: MoveAnalytics

    @Inject
    lateinit var openToolbeltHintRenderer: OpenToolbeltHintRenderer

    @Inject
    lateinit var upsellService: UpsellService

    @Inject
    lateinit var maintenanceModeStartupDialog: MaintenanceModeStartupDialog
    /**
     * Assigned in onAttach rather than declared with an initializer like bodyScanFlowLauncher,
     * because its contract and callback are injected and do not exist at construction time. Only
     * the body-scan tracker branch of navigate uses it.
     */
    private lateinit var bodyScanHealthReportLauncher: ActivityResultLauncher<BodyScanHealthReportContract.Input>

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    @Inject
    lateinit var progressIntentFactory: ProgressIntentFactory

    @Inject
    lateinit var telehealthAnalytics: TelehealthAnalytics

    @Inject
    lateinit var deeplinkService: DeeplinkService

    @Inject
    lateinit var csatInterstitialRepo: CsatInterstitialRepo

    /**
     * Primary ordering for home items. TaskList chains DefaultHomeItemComparator after it, so
     * items this comparator ranks equal are ordered by the default.
     */
    @Inject
    lateinit var homeItemsComparator: Comparator<HomeItem>

    @Inject
    lateinit var telehealthOnboardingCardRepo: TelehealthOnboardingCardRepo

    @Inject
    lateinit var maintenanceCommunityTooltip: MaintenanceCommunityTooltip

    @Inject
    lateinit var highlightsAnalytics: HighlightsAnalytics

    /**
     * Serves as the ViewModelProvider factory for both view models below and for
     * defaultViewModelProviderFactory, so every view model created against this fragment comes
     * from the same source.
     */
    @Inject
    internal lateinit var homeViewModels: HomeViewModels

    @Inject
    lateinit var sharingFactory: SharingBuilderFactory

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    val viewModel: HomeViewModel by viewModels { homeViewModels }

    val foodLoggingBottomSheetViewModel: LogFoodsBottomSheetViewModel by viewModels { homeViewModels }

    /**
     * Long-lived Rx work such as interstitials, permission handling and CSAT marking. It is
     * cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registered at construction, which the Activity Result API allows because the contract needs
     * no injected values. Only the exit reason is forwarded, wrapped in BodyScanFlowResult.
     */
    private val bodyScanFlowLauncher =
        registerForActivityResult(BodyScanContract()) { result ->
            viewModel.triggerEvent(BodyScanFlowResult(result.exitReason))
        }

    /**
     * The cookie set on the share request in onHomeItemTapped comes back in the response. Only a
     * BodyScanShareHomeItem cookie produces analytics, and any other cookie is ignored. channel is
     * the flattened component name of the chosen share target, or null when the response has no
     * target.
     */
    private val shareLauncher =
        registerForActivityResult(ShareContract()) { response ->
            when (val cookie = response.cookie) {
                is BodyScanShareHomeItem -> viewModel.triggerEvent(
                    TrackAnalytics(
                        AnalyticsState.ShareBodyScanCompleted(
                            success = response.success,
                            channel = response.target?.flattenToString(),
                        ),
                    ),
                )
            }
        }

    /**
     * Makes homeViewModels the default factory, so view models resolved with this fragment as
     * owner, including those inside the composition that receives LocalViewModelStoreOwner in
     * HomeScreenContent, are built by it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = homeViewModels

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        ComposeView(requireContext()).apply {
            // Passes the fragment itself as host, so the composables below reach this
            // HomeHostViewController.
            setContent {
                HomeHostView.ProvideHost(host = this@HomeFragment) {
                    HomeScreenContent()
                }
            }
        }

    @Composable
    fun HomeScreenContent() {
        // Each value below is rebuilt whenever the whole view state object changes, because
        // remember is keyed on state.value. Each derivedStateOf then exposes one slice (theme,
        // logo, avatar or badge) to the toolbar.
        val state = viewModel.viewState.collectAsState()
        val themeState = remember(state.value) { derivedStateOf { state.value.theme } }
        val logo by remember(themeState.value) { derivedStateOf { themeState.value.noomLogo } }
        val avatar by remember(state.value) { derivedStateOf { state.value.userAvatarData } }
        val navBadgeShown by remember(state.value) { derivedStateOf { state.value.navBadgeShown } }

        // rewards is shown as a nav decorator only when rewards are enabled and the new rewards
        // header is off. If both flags are true, the decorator is hidden.
        HomeTheme(themeState) {
            val toolbarState = rememberHomeToolbarState(
                avatar = avatar,
                navDecorators = navDecoratorsOf(
                    newBadge = navBadgeShown,
                    rewards = parameters.areRewardsEnabled && !parameters.newRewardsHeaderEnabled,
                ),
                logo = logo,
            )
            // itemStyle comes from the theme that HomeTheme provides. Legacy maps to a null card
            // style, and New maps to the remembered modern style.
            val itemStyle = LocalHomeTheme.current.itemStyle
            val style = when (itemStyle) {
                HomeItemStyle.Legacy -> null
                HomeItemStyle.New -> rememberModernCardStyle()
            }
            // Provides the fragment as ViewModelStoreOwner, so view models looked up in this
            // subtree share the fragment's store instead of an owner higher up.
            CompositionLocalProvider(LocalViewModelStoreOwner provides this@HomeFragment) {
                // HomeScreenContentBody returns a composable function, and the trailing () invokes
                // it immediately within this scope.
                HomeScreenContentBody(this@HomeFragment, state, toolbarState, style)()
            }
        }
    }

    /**
     * Shows only the shortcuts whose location equals the requested one, keeping their original
     * order. Taps go through navigateToShortcut, so shortcut launches take the same view-model
     * navigation path as other taps.
     */
    @Composable
    fun ShortcutList(
        state: State<HomeViewState>,
        location: Shortcut.Location,
    ) {
        state.value?.let { viewState ->
            val shortcuts = viewState.shortcuts.filter { it.location == location }
            ShortcutList(
                shortcuts,
                ::navigateToShortcut,
                viewState.interstitial,
                ::showOpenToolbeltTooltip,
                ::showCommunityTooltip,
            )
        }
    }

    /**
     * Nothing renders, not even the bottom-sheet registrations, until the view state carries
     * content. A null contentState or content leaves this composable empty.
     */
    @Composable
    fun TaskList(
        store: Store<com.solveren.home.State, Event>,
        state: State<HomeViewState>,
    ) {
        val taskListState: State<ContentViewState.Content?> = remember(state.value) { derivedStateOf { state.value.contentState?.content } }
        val taskList = taskListState.value
        val historyAblated by remember(state.value) { derivedStateOf { state.value.isHistoryAblated } }
        val refreshing by remember(state.value) { derivedStateOf { state.value.isRefreshing } }
        // Flag-valued sheet state for the food-logging options. The LaunchedEffect below shows it
        // with true when the view state requests FoodLogingBottomSheet.
        val foodLogingBottomSheetState: NeoModalBottomSheetState<Boolean> = rememberFlagNeoBottomSheetState()

        if (taskList != null) {
            // Runs only once content exists, so the ready signal is not sent for an empty or
            // loading home screen.
            ReadyForUserSideEffect()
            // The sheet is hidden before each option is handled. Photo and voice options start
            // MealPickerActivity through navigateTo, so they reach navigate's LocalActivity
            // branch. Any other option only hides the sheet.
            Neo.BottomSheet(
                onDismiss = { foodLogingBottomSheetState.hide() },
                state = foodLogingBottomSheetState,
            ) { _ ->
                LogGreenFoodsBottomSheetContent(
                    model = foodLoggingBottomSheetViewModel,
                    onLoggingOptionClicked = { loggingOption ->
                        foodLogingBottomSheetState.hide()
                        when (loggingOption) {
                            MealLoggingOptionCardConfig.LoggingOption.PHOTO -> {
                                val intent = MealPickerActivity.intentForPhotoLogging(requireContext(), null)
                                navigateTo(NavigationIntent.LocalActivity(intent))
                            }
                            MealLoggingOptionCardConfig.LoggingOption.VOICE -> {
                                val intent = MealPickerActivity.intentForVoiceLogging(requireContext(), null)
                                navigateTo(NavigationIntent.LocalActivity(intent))
                            }
                            else -> Unit
                        }
                    },
                )
            }
            // Registers the content for each driver class that showForState is called with further
            // down, so a driver value shown there renders the matching block here.
            val bottomSheetContentRegistry = HomeHostView.bottomSheetContentRegistry
            bottomSheetContentRegistry.registerBottomSheetContent(HomeHostBottomSheetDriver.MoveTrackerDismissRecommendation::class) {
                // Keyed on the recommendation, so the hide-recommendation event is logged once
                // each time a different video is shown, not on every recomposition.
                LaunchedEffect(it.currentRecommendation) {
                    moveAnalytics.hideRecommendedVideoTapped("home.dismiss")
                }
                MoveTrackerBottomSheet(
                    video = it.currentRecommendation,
                    onDismissRecommendation = ::onDismissRecommendation,
                )
            }

            // The first callback logs a button tap on the home screen only when the params carry a
            // CTA analytics name. The second callback ignores its argument and hides the sheet.
            bottomSheetContentRegistry.registerBottomSheetContent(HomeHostBottomSheetDriver.PermissionPromptBottomSheet::class) { sheet ->
                val bottomSheetController = HomeHostView.bottomSheetController
                RequestPermissionRationale(
                    isVisible,
                    sheet.params,
                    {
                        sheet.params.ctaAnalyticsName?.let { ctaAnalyticsName ->
                            internalAnalyticsClient.trackButtonTapped(
                                buttonName = ctaAnalyticsName,
                                screenName = HomeScreenSource.HOME_SCREEN.name,
                            )
                        }
                    },
                    { _ ->
                        bottomSheetController?.hide()
                    },
                )
            }

            // Both actions hide the sheet first. The CTA then requests the quiz only if a quiz URL
            // parameter exists, while closing always sends CloseEngagementQuizPrompt to the store.
            bottomSheetContentRegistry.registerBottomSheetContent(HomeHostBottomSheetDriver.EngagementQuizBottomSheet::class) {
                val bottomSheetController = HomeHostView.bottomSheetController
                EngagementQuizPrompt(
                    onCtaQuiz = {
                        bottomSheetController?.hide()
                        onOpenEngagementQuizTapped()
                    },
                    onClose = {
                        bottomSheetController?.hide()
                        onCloseEngagementQuizPrompt()
                    },
                )
            }

            HomeHostView.HomeBottomSheetLayout {
                val taskComparator = homeItemsComparator.thenComparing(DefaultHomeItemComparator)
                // Every callback either sends a view-model event or calls a fragment method.
                // Navigation from cards always goes through navigateTo or navigate rather than
                // starting activities here.
                TaskList(
                    store,
                    taskList,
                    historyAblated,
                    refreshing,
                    parameters,
                    taskComparator,
                    onListenToArticle = ::listenToArticle,
                    onReadArticle = ::readArticle,
                    onRefresh = { viewModel.triggerEvent(TaskGenerationRefresh) },
                    onGoalAchievedCardAnimationFinished = { viewModel.triggerEvent(ReadingGoalAchievedAnimationSeen) },
                    onGoalAchievedCardShowExtraCreditTapped = { viewModel.triggerEvent(ReadingGoalAchievedExtraCreditCtaTapped) },
                    onNotificationCardAction = ::onNotificationCardAction,
                    onNotificationCardViewed = ::trackNotificationCardViewed,
                    onNavigation = ::navigateTo,
                    onClick = ::onHomeItemTapped,
                    onScrollEvent = ::onContentScrollEvent,
                )
                val bottomSheetController = HomeHostView.bottomSheetController
                // Keyed on the navigateTo value, so the effect re-runs whenever the requested
                // intent changes, including back to null.
                val navigationState = remember(state.value) { derivedStateOf { state.value.navigateTo } }
                val navigation: NavigationIntent? = navigationState.value
                LaunchedEffect(navigation) {
                    // Bottom sheet intents are shown here; all other intents are started by navigate()
                    when (val requested = navigationState.value) {
                        is NavigationIntent.FoodLogingBottomSheet -> {
                            // The food sheet is the only sheet that sends Navigated right away.
                            // The permission and quiz sheets get theirs from onToggleBottomSheet
                            // when they are hidden.
                            foodLogingBottomSheetState.show(true)
                            viewModel.triggerEvent(Navigated)
                        }
                        is NavigationIntent.PermissionsPromptBottomSheet ->
                            bottomSheetController?.showForState(HomeHostBottomSheetDriver.PermissionPromptBottomSheet(requested.state))
                        is NavigationIntent.EngagementQuizBottomSheet ->
                            bottomSheetController?.showForState(HomeHostBottomSheetDriver.EngagementQuizBottomSheet)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no context. Both dialog buttons mark the feature's dialog
     * as seen, so it should not reappear, but only "explore now" goes on to the tracker through
     * navigateTo.
     */
    private fun handleNavigationWithSoftBlock(softBlockedFeature: SoftBlockedFeature, trackerData: TrackerData) {
        context?.showSoftBlockDialog(
            softBlockedFeature = softBlockedFeature,
            onBack = {
                featureBlocker.markDialogSeen(softBlockedFeature.feature)
            },
            onExploreNow = {
                featureBlocker.markDialogSeen(softBlockedFeature.feature)
                navigateTo(NavigationIntent.TrackerIntent(trackerData))
            },
            mixpanelClient = mixpanelClient,
        )
    }

    /**
     * Requests playback through the view model before logging, so the analytics event is sent even
     * though playback itself happens elsewhere.
     */
    fun listenToArticle(model: ConsumableContentViewState) {
        viewModel.triggerEvent(AudioPlayRequested(model.item))
        logAudioStarted(model)
    }

    /**
     * Only fixed articles produce an audio-started event. Every other content type results in a
     * null event, and nothing is tracked.
     */
    private fun logAudioStarted(model: ConsumableContentViewState) {
        val event: EventType<*>? =
            when (model) {
                is FixedArticleViewState -> {
                    EventType.FixedContentAudioStarted(
                        FixedContentAudioStartedProto(
                            contentId = model.analyticsId,
                            source = FixedContentEnumsProto.FixedContentSource.HOME_SCREEN,
                        ),
                    )
                }

                else -> {
                    null
                }
            }
        event?.let {
            internalAnalyticsClient.track(it)
        }
    }

    /**
     * Branches are checked in order. A FixedArticleViewState always logs FixedContentStarted
     * whatever its status, even when Locked. Other content logs an ARTICLE task start only when
     * Available or Completed, so a locked non-fixed article logs nothing.
     */
    private fun logContentEvent(item: ConsumableContentViewState) {
        val event: EventType<*>? =
            when {
                item is FixedArticleViewState -> {
                    EventType.FixedContentStarted(
                        FixedContentStartedProto(
                            contentId = item.analyticsId,
                            source = FixedContentEnumsProto.FixedContentSource.HOME_SCREEN,
                        ),
                    )
                }
                item.status == CurriculumItemState.Status.Available ||
                    item.status == CurriculumItemState.Status.Completed -> {
                    EventType.HomeScreenTaskStarted(
                        HomeScreenTaskStartedProto(
                            taskType = TaskType.ARTICLE,
                        ),
                    )
                }
                else -> null
            }
        event?.let {
            internalAnalyticsClient.track(it)
        }
    }

    /**
     * Maps one NavigationIntent to a Single that performs the launch, using this Context for
     * building intents. Every branch except the bottom-sheet ones passes through doOnSuccess,
     * which sends Navigated.
     */
    fun Context.navigate(
        intent: NavigationIntent,
        contentState: ContentViewState,
    ): Single<Unit> {
        // The inner return exits navigate directly, so these three intents skip doOnSuccess and
        // never send Navigated from here. The sheet code in TaskList and onToggleBottomSheet
        // covers them instead.
        return when (intent) {
            is NavigationIntent.FoodLogingBottomSheet,
            is NavigationIntent.PermissionsPromptBottomSheet,
            is NavigationIntent.EngagementQuizBottomSheet,
            -> return Single.just(Unit)

            is NavigationIntent.Deeplink ->
                rxSingle(Dispatchers.Unconfined) { deeplinkService.getIntent(intent.deeplinkUri.toString()).toOption() }
                    .flatMap { (deeplinkIntent) ->
                        deeplinkIntent?.let { startActivityRx(it) } ?: Single.just(Unit)
                    }

            is NavigationIntent.DeeplinkOrEmbeddedWebView ->
                rxSingle(Dispatchers.Unconfined) { deeplinkService.getIntent(intent.uri.toString()).toOption() }
                    .flatMap { (deeplinkIntent) ->
                        if (deeplinkIntent != null) {
                            // A recognised deeplink opens its own screen. Otherwise the same URI
                            // opens in the embedded web view.
                            startActivityRx(deeplinkIntent)
                        } else {
                            startActivityRx(
                                webViewActivityLauncher.createIntentFromUrl(requireContext(), intent.uri.toString()),
                            )
                        }
                    }

            is NavigationIntent.DoMore -> startActivityRx(intent.intent(this, parameters.isNx1Enabled()))

            // The tap event is tracked as soon as navigate is called, before the returned Single
            // is subscribed. The drawer itself opens only when the hosting activity is a
            // NavDrawerAware.
            NavigationIntent.NavDrawer -> {
                internalAnalyticsClient.track(
                    EventType.ButtonTapped(
                        ButtonTappedProto(
                            buttonName = "legacy_side_nav",
                            buttonContext = ButtonTappedProto.ButtonContext.ScreenName("Today"),
                        ),
                    ),
                )
                Single.fromCallable<Unit> { (activity as? NavDrawerAware)?.openNavDrawer() }
            }

            is NavigationIntent.TrackerIntent -> {
                // Body-scan trackers do not start an activity directly. tracker.launch receives
                // the two result launchers and runs inside fromCallable, so it happens on
                // subscription. All other trackers start the intent the tracker builds.
                val tracker = intent.tracker
                if (tracker is TrackerData.BodyScan) {
                    Single.fromCallable {
                        tracker.launch(
                            this@navigate,
                            { bodyScanFlowLauncher.launch(BodyScanContract.params()) },
                            { bodyScanHealthReportLauncher.launch(it) },
                        )
                    }
                } else {
                    startActivityRx(tracker.intent(this))
                }
            }

            is NavigationIntent.ArticleIntent ->
                startActivityRx(
                    intent.article.intent(
                        context = this,
                        date = contentState.forDate,
                        isFixedItem = intent.shouldOpenThroughUrl,
                    ),
                )

            is NavigationIntent.ArticleList -> {
                startActivityRx(
                    ArticleTaskListActivity.intent(context = this, date = contentState.forDate),
                )
            }

            is NavigationIntent.ShortcutIntent ->
                when (val shortcut = intent.shortcut) {
                    is Shortcut.FreemiumUpsellBuyflow -> rxSingle(Dispatchers.Unconfined) {
                        upsellService.openUpsell(requireContext(), shortcut)
                    }
                    else ->
                        shortcut.intent(this)?.let { startActivityRx(it) } ?: Single.just(Unit)
                }

            is NavigationIntent.WeightLossSettings ->
                UserSetting.CalorieSettings.intent(this)
                    ?.let { startActivityRx(it) } ?: Single.just(Unit)

            is NavigationIntent.DailyHighlight -> startActivityRx(HighlightActivity.intent(requireContext(), intent.highlightId))

            is NavigationIntent.ModuleInfoIntent -> {
                startActivityRx(
                    ModuleInfoActivity.createIntent(
                        context = requireContext(),
                        moduleInfo = intent.moduleInfo,
                        origin = Origin.Home,
                    ),
                )
            }

            NavigationIntent.Toolbelt -> startActivityRx(ToolbeltFragment.intent(requireContext()))
            NavigationIntent.TreatDayIntro -> startActivityRx(
                TreatDayIntroActivity.intent(
                    requireContext(),
                    TreatDayIntroOrigin.ActiveTreatDayCard,
                ),
            )

            is NavigationIntent.LocalActivity -> startActivityRx(intent.intent)

            is NavigationIntent.MoveDetails -> startActivityRx(MoveDetailsFragment.intent(requireContext(), intent.forDate))

            is NavigationIntent.RecommendedWorkout -> startActivityRx(
                fitnessWorkoutsLauncher.library(requireContext(), source = "HomeScreen", location = intent.location()),
            )

            NavigationIntent.MacroSettings -> startActivityRx(MacroSettingsActivity.intent(requireContext()))

            is NavigationIntent.MealAnalysis ->
                startActivityRx(MealBreakdownActivity.intent(requireContext(), intent.forDate.asCalendar()))

            NavigationIntent.MoveSlides -> startActivityRx(MoveSlidesActivity.intent(requireContext()))

            NavigationIntent.ProgramProgress -> startActivityRx(
                progressIntentFactory.courseMapIntent(requireContext()),
            )

            NavigationIntent.CurriculumOnboarding -> startActivityRx(CurriculumOnboardingActivity.intent(requireContext()))

            NavigationIntent.ToolsOnboarding -> startActivityRx(ToolsOnboardingActivity.intent(requireContext()))

            is NavigationIntent.TelehealthOnboarding -> {
                // Lab tasks open their dedicated activities. Every other task type treats the task
                // URL as a deeplink and falls back to a web view titled from the task's title
                // resource.
                when (intent.task.type) {
                    TelehealthOnboardingTaskType.CompleteLabs ->
                        startActivityRx(Intent(requireContext(), CompleteLabsActivity::class.java))
                    TelehealthOnboardingTaskType.ScheduleLabs ->
                        startActivityRx(Intent(requireContext(), ScheduleLabsActivity::class.java))
                    else -> {
                        val deeplink = intent.task.url.toString()

                        rxSingle(Dispatchers.Unconfined) { deeplinkService.getIntent(deeplink).toOption() }
                            .flatMap { (deeplinkIntent) ->
                                if (deeplinkIntent != null) {
                                    startActivityRx(deeplinkIntent)
                                } else {
                                    val webViewIntent = webViewActivityLauncher.createIntentFromUrl(
                                        requireContext(),
                                        deeplink,
                                        WebViewTitle.ResId(intent.task.webviewTitleResId),
                                    )
                                    // Tags the web view intent with the task type, so the
                                    // telehealth JavaScript interface can tell which onboarding
                                    // task the page belongs to.
                                    TelehealthJavaScriptInterface.addTaskTypeToIntent(webViewIntent, intent.task.type)
                                    startActivityRx(webViewIntent)
                                }
                            }
                    }
                }
            }

            is NavigationIntent.EngagementQuiz ->
                startActivityRx(webViewActivityLauncher.createIntentFromUrl(requireContext(), intent.url))
        }.doOnSuccess {
            // Runs only after the launch Single succeeds. On an error, Navigated is not sent.
            viewModel.triggerEvent(Navigated)
        }
    }

    /**
     * Starts nothing itself: it only sends NavigationRequested. The launch happens in navigate,
     * which subscribeToNavigation runs for whatever navigateTo the view state then carries.
     */
    fun navigateTo(intent: NavigationIntent) {
        viewModel.triggerEvent(NavigationRequested(intent))
    }

    /**
     * Resolves the item's audio before navigating. StopNonMatchingAudio receives that URL, which
     * is null when the item has no resolvable audio resource, and is sent before the article
     * intent is requested.
     */
    private fun navigateToArticle(
        curriculumItem: CurriculumItem,
        shouldOpenThroughUrl: Boolean,
    ) {
        val resolution = audioResourceResolver.resolveAudioResource(
            curriculumItem.audioResource,
            curriculumItem.contentId,
        )
        val audioUri = resolution.audioResource?.url
        viewModel.triggerEvent(StopNonMatchingAudio(audioUri))

        navigateTo(NavigationIntent.ArticleIntent(curriculumItem, shouldOpenThroughUrl))
    }

    fun navigateToShortcut(shortcut: Shortcut) {
        navigateTo(NavigationIntent.ShortcutIntent(shortcut))
    }

    private fun onCloseEngagementQuizPrompt() {
        // Sends straight to the view model's store instead of through triggerEvent.
        viewModel.store.apply {
            send(CloseEngagementQuizPrompt)
        }
    }

    fun onContentScrollEvent(eventType: EventType<*>) {
        internalAnalyticsClient.track(eventType)
    }

    /**
     * The when over DailyHighlightType is exhaustive with no else, so adding a highlight type
     * stops compilation here until it is mapped. Two analytics events are sent before the
     * navigation request.
     */
    private fun onDailyHighlightTapped(item: HomeItemViewState.DailyHighlight) {
        val highlightType = when (item.highlight.highlightType) {
            DailyHighlightType.Meme -> Type.Meme
            DailyHighlightType.Tip -> Type.Tip
        }
        highlightsAnalytics.tappedHomeCard(item.highlight.highlightId, highlightType)
        internalAnalyticsClient.track(
            EventType.HomeScreenMemesStarted(
                HomeScreenMemesStartedProto(
                    source = HomeScreenSource.HOME_SCREEN,
                ),
            ),
        )
        navigateTo(NavigationIntent.DailyHighlight(item.highlight.highlightId))
    }

    /**
     * Runs in lifecycleScope, so it is cancelled if the fragment is destroyed first. The repo
     * dismissal is persisted only when an adjuster is given, and the view-model event is always
     * sent afterwards, even when workout is null.
     */
    fun onDismissRecommendation(
        workout: WorkoutVideo?,
        adjuster: TemporalAdjuster?,
    ) {
        lifecycleScope.launch {
            if (adjuster != null) moveSettingsRepo.dismissRecommendation(adjuster, trigger = "home.dismiss")
            viewModel.triggerEvent(WorkoutRecommendationDismissed(workout))
        }
    }

    fun onHomeItemTapped(item: HomeItem) {
        // Tool analytics are recorded for every tapped item, including those the when below
        // ignores.
        homeToolItemAnalytics.onHomeItemTapped(item)
        // Singleton items are matched with ==, and parameterised ones with is. The first matching
        // branch wins. Items matching no branch, and the listed Unit branches, cause no action
        // beyond the analytics above.
        when {
            item == HomeItemViewState.ActiveTreatDay -> navigateTo(NavigationIntent.TreatDayIntro)
            item is HomeItemViewState.Article -> readArticle(item.article)
            item is HomeItemViewState.FixedContentSection.FixedContentItem -> readArticle(item.article)
            item is HomeItemViewState.DailyHighlight -> onDailyHighlightTapped(item)
            item is HomeItemViewState.DoMore -> navigateTo(NavigationIntent.DoMore(item.forDate))
            item is HomeItemViewState.ReadingGoalAchieved -> onReadingGoalTapped(item)
            item is HomeItemViewState.Tracker.Default -> onTrackerTapped(item)
            item is HomeItemViewState.Tracker.Move -> viewModel.triggerEvent(MoveTaskOpened)
            item is HomeItemViewState.LessonsCard -> viewModel.triggerEvent(ArticleCardTapped)
            item == HomeItemViewState.CurriculumOnboardingBanner -> {
                onboardingAnalytics.trackCurriculumOnboardingBannerTapped()
                navigateTo(NavigationIntent.CurriculumOnboarding)
            }
            item == HomeItemViewState.ToolsOnboardingBanner -> {
                onboardingAnalytics.trackToolsOnboardingBannerTapped()
                navigateTo(NavigationIntent.ToolsOnboarding)
            }
            item is HomeItemViewState.CourseHeader -> Unit
            item == HomeItemViewState.NoArticlesRead -> Unit
            item is HomeItemViewState.ConnectionError -> Unit
            item is HomeItemViewState.NotificationCards -> Unit
            item is HomeItemViewState.TelehealthOnboardingCard -> Unit
            item is HomeItemViewState.ProgressHeader -> Unit
            // A completed onboarding task ignores the tap entirely, with no analytics and no
            // navigation.
            item is HomeItemViewState.TelehealthOnboardingTask -> {
                if (!item.taskState.isCompleted) {
                    telehealthAnalytics.onboardingTaskOpened(item.taskState.type)
                    navigateTo(NavigationIntent.TelehealthOnboarding(item.taskState))
                }
            }
            // The upsell opens from a coroutine rather than through navigateTo, so this tap never
            // produces NavigationRequested or Navigated.
            item is FreemiumUpsellAdHomeItem -> {
                viewModel.triggerEvent(TrackAnalytics(AnalyticsState.AppUpsellAdClicked(adId = item.adId)))
                lifecycleScope.launch {
                    upsellService.openUpsell(requireContext(), item)
                }
            }
            // The item itself is set as the share cookie, which is how shareLauncher recognises
            // the result as a body-scan share.
            item is BodyScanShareHomeItem -> {
                viewModel.triggerEvent(TrackAnalytics(AnalyticsState.ShareBodyScanTapped))
                sharingFactory.newSharingBuilder()
                    .addLiteralText(item.getShareMessage(resources))
                    .setCookie(item)
                    .createContractRequest()
                    .also { shareLauncher.launch(it) }
            }
        }
    }

    fun onNotificationCardAction(
        message: NotificationCardsViewState.Item,
        actionId: NotificationCard.ActionId,
    ) {
        // The tap is tracked before the action is resolved, so it is recorded even when the chosen
        // button has no action.
        trackNotificationCardTapped(message.id)

        // The secondary button is optional, so choosing it on a card without one gives a null
        // action. Any other action id also gives null, and in both cases nothing happens.
        val action = when (actionId) {
            NotificationCard.ActionId.Primary -> message.primaryButton.action
            NotificationCard.ActionId.Secondary -> message.secondaryButton?.action
            else -> null
        }
        when (action) {
            is NotificationCard.Button.Deeplink -> {
                navigateTo(NavigationIntent.Deeplink(action.value))
                // The after-hooks run immediately after the navigation request is sent, not after
                // the target activity has started.
                action.afterDeeplink()
            }
            is NotificationCard.Button.LocalActivity -> {
                navigateTo(NavigationIntent.LocalActivity(action.intent))
                action.afterIntent()
            }
            is NotificationCard.Button.Callback -> action.action()
            null -> Unit
        }
    }

    private fun onOpenEngagementQuizTapped() {
        // Without a configured quiz URL, the CTA tap sends nothing.
        parameters.engagementQuizUrl?.let {
            viewModel.store.apply {
                send(ShowEngagementQuizClicked(it))
            }
        }
    }

    private fun onReadingGoalTapped(item: HomeItemViewState.ReadingGoalAchieved) {
        // Without a context the tap is dropped. The render is held in disposables, and errors go
        // to onErrorCrashlytics.
        context?.let { context ->
            disposables += readingStreakRenderer
                .renderUserTriggeredGoalInterstitial(context, item)
                .subscribeBy(onError = onErrorCrashlytics)
        }
    }

    /**
     * Order matters: analytics always first, then a soft block takes precedence, then the free
     * food-logging sheet, then the tracker intent. For example, a Meal tracker with no soft block
     * and freemium logging enabled shows the bottom sheet instead of opening the tracker.
     */
    private fun onTrackerTapped(item: HomeItemViewState.Tracker.Default) {
        trackTrackerAnalytics(item.tracker)
        val trackerFeature = item.tracker.toSoftBlockedFeature()
        if (trackerFeature != null) {
            handleNavigationWithSoftBlock(trackerFeature, item.tracker.item)
        } else if (parameters.isFreemiumFreeFoodLoggingEnabled() && item.tracker.item is TrackerData.Meal) {
            viewModel.triggerEvent(ShowFoodLoggingBottomSheet)
        } else {
            navigateTo(NavigationIntent.TrackerIntent(item.tracker.item))
        }
    }

    /**
     * Logging happens before the status check, so a locked fixed article is still logged as
     * started (see logContentEvent).
     */
    fun readArticle(article: ConsumableContentViewState) {
        logContentEvent(article)
        when (article.status) {
            CurriculumItemState.Status.Locked -> {
                // "Locked" articles just trigger an interstitial
                val context = context ?: return
                // A locked article never navigates. Only the interstitial renders, and nothing
                // happens when the fragment has no context.
                disposables += lockedArticleRenderer
                    .render(context)
                    .subscribeBy(onError = onErrorCrashlytics)
            }
            CurriculumItemState.Status.Completed,
            CurriculumItemState.Status.Available,
            -> {
                // Fixed and standalone content opens through its URL, and other content does not.
                // The same flag becomes isFixedItem in navigate's ArticleIntent branch.
                navigateToArticle(
                    curriculumItem = article.item,
                    shouldOpenThroughUrl = article is FixedArticleViewState || article is StandaloneContentViewState,
                )
            }
        }
    }

    /**
     * Suspends collecting for as long as the flow runs. Only true emissions pass, and each one
     * tracks an experimental event and refreshes parameters. onCreate runs it under
     * repeatOnLifecycle(RESUMED), so collection stops on pause and restarts on resume.
     */
    suspend fun restartProcessIfNeeded() = programChangeAppInitializer.restartProcessFlow.filter { it }
        .collect {
            internalAnalyticsClient.trackExperimental(
                eventName = "ProgramChangeAppRestart",
            )
            parametersManager.refreshParameters(requireContext())
        }

    internal fun showCommunityTooltip(offset: Offset, size: IntSize) {
        // Needs both a context and a view. If either is missing, it returns without showing
        // anything.
        maintenanceCommunityTooltip.show(context ?: return, view ?: return, offset, size)
    }

    internal fun showNoomcoinTooltip(offset: Offset, size: IntSize) {
        // With no view, nothing is rendered. The subscription goes into interstitialDisposables,
        // so onPause disposes an unfinished render.
        interstitialDisposables += view?.let { view ->
            rxSingle(Dispatchers.Unconfined) {
                noomcoinTooltipRenderer.render(view, offset, size)
            }
        }.orUnit
            .subscribeBy(onError = onErrorCrashlytics)
    }

    internal fun showOpenToolbeltTooltip(offset: Offset, size: IntSize) {
        // Renders only when both context and view are present. Like the other tooltip, its
        // subscription is disposed on pause.
        interstitialDisposables += context?.let { context ->
            view?.let { view ->
                rxSingle(Dispatchers.Unconfined) {
                    openToolbeltHintRenderer.render(view, offset, size, context)
                }
            }
        }.orUnit
            .subscribeBy(onError = onErrorCrashlytics)
    }

    @Deprecated(message = "Move to composition")
    private fun subscribeToAnalytics(lifecycleState: Lifecycle.State) {
        // The block receives the fragment twice along with the lifecycle state, and is invoked
        // with this coroutine scope, so its work ends when lifecycleScope is cancelled.
        lifecycleScope.launch {
            SubscribeToAnalyticsLifecycleBlock(this@HomeFragment, lifecycleState, this@HomeFragment).invoke(this)
        }
    }

    private fun subscribeToDailyHighlightEventTracking(lifecycleState: Lifecycle.State) {
        lifecycleScope.launch {
            // Launched in lifecycleScope with the given state, so the tracking lives no longer
            // than the fragment's lifecycle.
            DailyHighlightTrackingLaunch(this@HomeFragment, lifecycleState, this@HomeFragment).track()
        }
    }

    private fun subscribeToHomescreenAudio(lifecycleState: Lifecycle.State) {
        lifecycleScope.launch {
            // Same lifecycle-bound launch pattern as the daily-highlight tracking, here for
            // home-screen audio.
            HomescreenAudioLaunch(this@HomeFragment, lifecycleState, this@HomeFragment).track()
        }
    }

    private fun subscribeToNavigation(lifecycleState: Lifecycle.State) {
        lifecycleScope.launch {
            // Collects while the lifecycle is at least at the given state. viewState is a
            // StateFlow, so states emitted while a launch is awaited are conflated, and only the
            // latest is seen afterwards.
            repeatOnLifecycle(lifecycleState) {
                viewModel.viewState.collect { state ->
                    val navigation = state.navigateTo ?: return@collect
                    // A requested navigation is held back until content exists, because navigate
                    // needs the content state's forDate for article intents.
                    val content = state.contentState ?: return@collect
                    // Awaiting suspends the collector until the launch Single finishes, so two
                    // launches never overlap.
                    requireContext().navigate(navigation, content).await()
                }
            }
        }
    }

    /**
     * Sent through the legacy analytics singleton, with the card id as the NotificationID
     * property. The viewed variant below uses the same shape.
     */
    private fun trackNotificationCardTapped(cardId: String) {
        LegacyMixpanelClient.getInstance()
            .event(CoachMixpanelEvent.NOTIFICATION_CARD_MESSAGE_TAPPED)
            .property("NotificationID", cardId)
            .track()
    }

    fun trackNotificationCardViewed(cardId: String) {
        LegacyMixpanelClient.getInstance()
            .event(CoachMixpanelEvent.NOTIFICATION_CARD_MESSAGE_VIEWED)
            .property("NotificationID", cardId)
            .track()
    }

    /**
     * Maps each tracker type to its start event. Meal and weight have their own event types, body
     * scan adds the name of each variant in list order as taskFeatures, and any unlisted tracker
     * type is reported as UNKNOWN.
     */
    private fun trackTrackerAnalytics(tracker: TrackerViewState) {
        val event = when (val item = tracker.item) {
            is TrackerData.BloodPressure -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.BLOOD_PRESSURE, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.Meal -> EventType.HomeScreenMealLoggingStarted(
                HomeScreenMealLoggingStartedProto(
                    source = HomeScreenSource.HOME_SCREEN,
                ),
            )
            is TrackerData.Mood -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.MOOD, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.Steps -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.STEPS, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.Stress -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.STRESS, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.Exercise -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.EXERCISE, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.Weight -> EventType.HomeScreenWeightLoggingStarted(
                HomeScreenWeightLoggingStartedProto(source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.Water -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.WATER, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.GlucoseMonitor -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.BLOOD_GLUCOSE_TRACKING, source = HomeScreenSource.HOME_SCREEN),
            )
            is TrackerData.BodyScan -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(
                    taskType = TaskType.BODY_SCAN,
                    source = HomeScreenSource.HOME_SCREEN,
                    taskFeatures = item.variants.map { it.name },
                ),
            )
            else -> EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(taskType = TaskType.UNKNOWN, source = HomeScreenSource.HOME_SCREEN),
            )
        }
        internalAnalyticsClient.track(event)
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because the registration below reads the injected contract
        // and callback.
        context.injector().inject(homeFragment = this)
        // Registering during onAttach happens before the fragment is created, which the Activity
        // Result API requires. super.onAttach then runs last.
        val launcher =
            registerForActivityResult(
                bodyScanHealthReportContract,
                bodyScanHealthReportResultCallback,
            )
        bodyScanHealthReportLauncher = launcher
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The breadcrumb is recorded before super.onCreate, so it marks the start of creation.
        StartupPerformance.breadcrumb("HomeFragment.onCreate")
        super.onCreate(savedInstanceState)
        // These four subscriptions stay active from CREATED until destruction, so navigation and
        // tracking keep working while the screen is paused but still created.
        val created = Lifecycle.State.CREATED
        subscribeToAnalytics(created)
        subscribeToNavigation(created)
        subscribeToHomescreenAudio(created)
        subscribeToDailyHighlightEventTracking(created)
        // Each RESUMED block below restarts on every resume and is cancelled on pause, so the
        // restart check, the maintenance check and the auto-open check run again each time the
        // screen returns.
        val resumed = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            repeatOnLifecycle(resumed) {
                restartProcessIfNeeded()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(resumed) {
                maintenanceModeStartupDialog
                    .performAppStartCheck(requireContext())
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(resumed) {
                // The repo's first emission holds at most one article to open.
                autoOpenInterstitialRepo.get().firstOrError().await().firstOrNull()?.let {
                    // render may return null, in which case nothing is awaited. Otherwise the
                    // block stays suspended until the interstitial's Single finishes. requireView
                    // is usable here because the view exists while resumed.
                    interstitialRenderer.render(requireContext(), requireView(), it)?.await()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // The home screen is marked as shown on every pause. This subscription goes into
        // disposables, so clearing the interstitial set right after does not cancel it.
        disposables += csatInterstitialRepo
            .markHomeScreenShown()
            .subscribeBy(onError = onErrorCrashlytics)
        interstitialDisposables.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The request code is ignored, and every permission result is passed to the steps handler.
        disposables += onStepsPermissionResult(permissions, grantResults)
            .subscribeBy(onError = onErrorCrashlytics)
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, including returns from other screens.
        viewModel.triggerEvent(StaleDataPotentiallyObserved)
    }

    override fun onToggleBottomSheet(
        isShowing: Boolean,
        driver: HomeHostBottomSheetDriver?,
    ) {
        // Hiding any host bottom sheet sends Navigated. This is where the permission and quiz
        // sheets, which navigate skips, get theirs. Showing a sheet sends nothing.
        if (!isShowing) {
            viewModel.triggerEvent(Navigated)
        }
    }
}
