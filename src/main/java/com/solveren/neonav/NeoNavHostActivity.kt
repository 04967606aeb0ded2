/*
 * Hosts the main tabbed home screen. It injects its dependencies, builds a host view model and a
 * bottom-sheet view model, wires up the nav drawer and renders Compose content from the host
 * store's state. Lifecycle callbacks and intents send actions (Load, ScreenEntered, ScreenLeft,
 * deep-link configs) into the store. Content reads the state back to pick a Compose interstitial
 * renderer, fall back to the legacy renderer, or navigate. Notification permission is requested
 * either from the legacy interstitial path or once on resume, depending on a parameter. Both paths
 * end in handleNotificationPermissionInterstitialResult.
 */
package com.solveren.neonav

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.analytics.AnalyticsPropertyUpdaterService
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.LaunchTag
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.base.interfaces.ComposeDrawerHost
import com.solveren.android.base.interfaces.NavDrawer
import com.solveren.android.base.interfaces.NavDrawerProvider
import com.solveren.android.databinding.NavdrawerMenuLayoutBinding
import com.solveren.android.permissions.ActivityPermissionSystemBridge
import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionProvider
import com.solveren.android.permissions.PermissionResult
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.highfives.analytics.HighFivesAnalytics
import com.solveren.home.DiabetesOutOfRange
import com.solveren.home.FullNoomcoinEarned
import com.solveren.home.Noomcoin
import com.solveren.home.NotificationPermissionPrompt
import com.solveren.home.ToolUnlocked
import com.solveren.home.ui.host.HomeHostBottomSheetDriver
import com.solveren.home.ui.host.HomeHostView
import com.solveren.home.ui.host.HomeHostViewController
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.LegacyInterstitialRenderService
import com.solveren.mediaplayer.MediaPlayerScreen
import com.solveren.mediaplayer.MediaPlayerViewModel
import com.solveren.neonav.bottomsheet.Action
import com.solveren.neonav.bottomsheet.NeoNavHostBottomSheetViewModel
import com.solveren.neonav.di.DaggerNeoNavComponent
import com.solveren.neonav.di.NeoNavComponent
import com.solveren.neonav.interstitial.DiabetesInterstitialRenderer
import com.solveren.neonav.interstitial.FullNoomcoinEarnedInterstitialRenderer
import com.solveren.neonav.interstitial.InterstitialRender
import com.solveren.neonav.interstitial.NoomcoinInterstitialRenderer
import com.solveren.neonav.interstitial.TabHighlightInterstitial
import com.solveren.neonav.interstitial.TabHighlightInterstitialRenderer
import com.solveren.neonav.interstitial.ToastCurrencyInterstitialRenderer
import com.solveren.neonav.interstitial.ToolUnlockedRenderer
import com.solveren.neonav.interstitial.isNotificationsPermissionPromptShownAsInterstitial
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.Tab
import com.solveren.neonav.nav.showInterstitialsOnlyWhenResumed
import com.solveren.notifications.createNotificationPermissionDialog
import com.solveren.parameters.Parameters
import com.solveren.programdelivery.GenerationScheduler
import com.solveren.progress.main.ProgressScreen
import com.solveren.progress.main.ProgressViewModel
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import com.solveren.successkit.main.SuccessKitScreen
import com.solveren.successkit.main.SuccessKitViewModel
import com.solveren.ui.NavDrawerAware
import com.solveren.ui.compose.AndroidViewBindingWithLifecycle
import com.solveren.ui.compose.permissions.PermissionBottomSheetHandler
import com.solveren.ui.compose.permissions.PermissionPromptViewState
import com.solveren.ui.compose.permissions.RequestPermissionRationale
import com.solveren.ui.compose.setContent
import com.lorbebex.common.android.utils.IntentUtils
import com.lorbebex.common.utils.EnumUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class NeoNavHostActivity :
    AuthenticatedActivity(),
    NavDrawerAware,
    HomeHostViewController,
    PermissionBottomSheetHandler {

    @Inject
    lateinit var analyticsPropertyUpdaterService: AnalyticsPropertyUpdaterService

    @Inject
    internal lateinit var baseIntentFactory: BaseIntentFactory

    /**
     * Created in onCreate and read by TabContent, onToggleBottomSheet and
     * showPermissionBottomSheet, so none of these may run before onCreate. Before then, reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetViewModel: NeoNavHostBottomSheetViewModel

    @Inject
    lateinit var bottomSheetViewModels: NeoNavHostBottomSheetViewModel.FactoryBuilder

    @Inject
    lateinit var communityWebFragmentProvider: CommunityWebFragmentProvider

    @Inject
    lateinit var contentGenerationScheduler: GenerationScheduler

    @Inject
    internal lateinit var diabetesAnalytics: BloodGlucoseAnalytics

    @Inject
    lateinit var diabetesInterstitialRenderer: DiabetesInterstitialRenderer

    @Inject
    internal lateinit var diabetesManagementIntentFactory: DiabetesManagementIntentFactory

    @Inject
    internal lateinit var diabetesNotificationProcessorHelper: DiabetesNotificationProcessorHelper

    @Inject
    lateinit var externalDataProviderSyncer: ExternalDataProviderSyncer

    @Inject
    lateinit var fullNoomcoinInterstitialRenderer: FullNoomcoinEarnedInterstitialRenderer

    @Inject
    lateinit var highFiveAnalytics: HighFivesAnalytics

    @Inject
    lateinit var legacyInterstitialRenderer: LegacyInterstitialRenderService

    @Inject
    lateinit var mediaPlayerViewModelFactory: MediaPlayerViewModel.FactoryBuilder

    /**
     * Assigned in onCreate from the same renderer as navDrawerHost. openNavDrawer depends on it
     * being set.
     */
    private lateinit var navDrawer: NavDrawer

    internal lateinit var navDrawerHost: ComposeDrawerHost

    @Inject
    lateinit var navDrawerProvider: NavDrawerProvider

    @Inject
    lateinit var neoNavIntentFactory: NeoNavIntentFactory

    @Inject
    lateinit var noomcoinInterstitialRenderer: NoomcoinInterstitialRenderer

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var progressViewModelFactory: ProgressViewModel.FactoryBuilder

    @Inject
    lateinit var successKitViewModelFactory: SuccessKitViewModel.FactoryBuilder

    @Inject
    lateinit var tabHighlightInterstitialRenderer: TabHighlightInterstitialRenderer

    @Inject
    lateinit var toastCurrencyInterstitialRenderer: ToastCurrencyInterstitialRenderer

    @Inject
    lateinit var todayFragmentViewBindingProvider: TodayFragmentViewBindingProvider

    @Inject
    lateinit var toolUnlockInterstitialRenderer: ToolUnlockedRenderer

    /**
     * Holds the background generation subscription so that onDestroy can drop it.
     */
    private val disposableBag = CompositeDisposable()
    /**
     * Emits Unit on every onPostResume. A PublishSubject delivers only to observers subscribed at
     * the moment of emission, so nothing is replayed to later subscribers.
     */
    private val refreshBadgeStatusPublisher = PublishSubject.create<Unit>()

    internal lateinit var viewModel: NeoNavHostViewModel

    @Inject
    lateinit var viewModels: NeoNavHostViewModel.FactoryBuilder

    @Inject
    lateinit var weightGraphFragmentProvider: WeightGraphFragmentProvider

    /**
     * Built when the activity is constructed. The bridge is given this activity so that permission
     * requests go through it.
     */
    private val permissionProvider = PermissionProvider(ActivityPermissionSystemBridge(this))
    /**
     * Guards the onResume request path so that it fires at most once per activity instance. A
     * recreated activity starts again at false.
     */
    private val notificationPermissionRequested = AtomicBoolean(false)

    private val lazyDrawerBinding by lazy {
        NavdrawerMenuLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Renders the home content and the navigation handler inside the theme, choosing the active
     * interstitial renderer from the store's state.
     */
    @Composable
    private fun Content() {
        // Collected with the default minimum lifecycle state. The holder itself, not only the
        // value, is passed to the home content so that it can read the latest state.
        val stateHolder = viewModel.store.state.collectAsStateWithLifecycle()
        val state by stateHolder

        // On-screen bounds of each tab, reported by the host content and used to place tab highlights.
        val tabPlacementHolder = remember {
            mutableStateOf<Map<Tab, Rect>>(emptyMap())
        }
        val tabPlacementState by tabPlacementHolder

        // No interstitial is shown while a navigation intent is pending or the screen is being
        // left. In that case the legacy fallback effect below is not composed either, so it is
        // cancelled if it was running.
        val activeInterstitialRender = if (state.navigationIntent != null || state.isLeavingScreen) {
            null
        } else {
            // Picks how long the state keeps updating. With RESUMED, collection stops once the
            // activity pauses and the last collected value is kept, so a new interstitial waits
            // until resume.
            val lifecycleState = if (parameters.showInterstitialsOnlyWhenResumed) {
                Lifecycle.State.RESUMED
            } else {
                Lifecycle.State.STARTED
            }

            val screenState by viewModel.store.state.collectAsStateWithLifecycle(
                minActiveState = lifecycleState
            )

            // Only the Content screen state carries an interstitial; every other screen state
            // yields null here.
            val interstitial = (screenState.screenState as? NeoNavHostState.ScreenState.Content)?.activeInterstitial
            val interstitialRender = getActiveInterstitialRender(interstitial, tabPlacementState)

            // Interstitials without a Compose renderer fall back to the legacy view-based renderer.
            if (interstitial != null && interstitialRender == null) {
                val view = LocalView.current
                // Keyed on the interstitial, so the effect restarts when it changes and is
                // cancelled when it leaves composition. The Elvis run block executes when render
                // returns null or the awaited result is null. Only then does a notification prompt
                // interstitial trigger a permission request without a rationale.
                LaunchedEffect(interstitial) {
                    legacyInterstitialRenderer.render(this@NeoNavHostActivity, view, interstitial)
                        ?.await()
                        ?: run {
                            if (interstitial is NotificationPermissionPrompt) {
                                requestNotificationPermission(false)
                            }
                        }
                }
            }

            interstitialRender
        }

        NeoNavHostTheme {
            // Provides this activity as the HomeHostViewController to the host view tree, so that
            // bottom sheet toggles reach onToggleBottomSheet.
            HomeHostView.ProvideHost(this) {
                NeoNavHostHomeContent(
                    this@NeoNavHostActivity,
                    activeInterstitialRender,
                    stateHolder,
                    tabPlacementHolder,
                ).Content()
            }

            // Receives the current navigation intent together with the store's send, so it can
            // report back to the host view model.
            NeoNavHostNavigation(
                intent = state.navigationIntent,
                neoNavIntentFactory = neoNavIntentFactory,
                dispatch = viewModel.store::send
            )
        }
    }

    /**
     * Shows the media player with a view model scoped to the nearest ViewModelStoreOwner. The
     * factory is rebuilt on each composition, but viewModel() only uses it when the instance is
     * first created.
     */
    @Composable
    internal fun MediaPlayerContent() {
        val viewModel = viewModel<MediaPlayerViewModel>(factory = mediaPlayerViewModelFactory.build())
        val state by viewModel.store.state.collectAsStateWithLifecycle()

        MediaPlayerScreen(state = state, dispatch = viewModel.store::send)
    }

    @Composable
    internal fun TabContent(state: NeoNavHostState.ScreenState.TabState) {
        // Picks the screen for the tab in this tab state. For Progress, the result also depends on
        // the tab's own flag.
        when (val tab = state.tab) {
            is Tab.Progress ->
                if (tab.isNeoNavProgressEnabled) {
                    val viewModel = viewModel<ProgressViewModel>(factory = progressViewModelFactory.build())
                    // The deep-link config is used only when its type matches this tab; otherwise
                    // it becomes null and the screen opens without one.
                    val deepLinkConfig = state.deepLinkConfig.takeIf {
                        it is NeoNavDeepLinkConfig.Progress
                    } as? NeoNavDeepLinkConfig.Progress

                    // Registers how the permission prompt sheet is drawn. isActive is read from
                    // the activity lifecycle whenever the sheet content composes, and dismissing
                    // the rationale reports to the bottom-sheet store.
                    HomeHostView.bottomSheetContentRegistry
                        .registerBottomSheetContent(
                            HomeHostBottomSheetDriver.PermissionPromptBottomSheet::class,
                        ) { bottomSheet: HomeHostBottomSheetDriver.PermissionPromptBottomSheet ->
                            val isActive =
                                this@NeoNavHostActivity.lifecycle.currentState.isAtLeast(
                                    Lifecycle.State.RESUMED,
                                )
                            RequestPermissionRationale(
                                isActive,
                                bottomSheet.params,
                            ) {
                                bottomSheetViewModel.store.send(Action.PermissionBottomSheetDismissed)
                            }
                        }

                    val bottomSheetController = HomeHostView.bottomSheetController
                    val bottomSheetStateHolder = bottomSheetViewModel.store.state.collectAsStateWithLifecycle()
                    val bottomSheetState by bottomSheetStateHolder
                    // Reruns only when bodyScanPermissionBottomSheet changes. The effect receives
                    // the state holder rather than a snapshot, so it reads whatever state is
                    // current when it runs.
                    LaunchedEffect(
                        bottomSheetState.bodyScanPermissionBottomSheet,
                    ) {
                        NeoNavHostTabBottomSheetEffect(bottomSheetController, bottomSheetStateHolder)()
                    }
                    ProgressScreen(viewModel, deepLinkConfig)
                } else {
                    // With the Progress flag off, the fragment-backed weight graph is shown
                    // instead.
                    WeightGraphFragmentScreen(state, weightGraphFragmentProvider)
                }

            is Tab.Community ->
                CommunityWebFragmentScreen(state, communityWebFragmentProvider)
            is Tab.SuccessKit -> {
                val viewModel = viewModel<SuccessKitViewModel>(factory = successKitViewModelFactory.build())
                val deepLinkConfig = state.deepLinkConfig.takeIf {
                    it is NeoNavDeepLinkConfig.SuccessKit
                } as? NeoNavDeepLinkConfig.SuccessKit
                // scrollToSectionId is null when no SuccessKit deep-link config was given.
                SuccessKitScreen(viewModel, deepLinkConfig?.scrollToSectionId)
            }
            is Tab.Today ->
                AndroidViewBindingWithLifecycle(todayFragmentViewBindingProvider.get(), state.isSelected)
        }
    }

    /**
     * Maps each known interstitial type to a Compose renderer. It returns null for other types,
     * and also for a tab highlight whose tab has no reported bounds. Content hands any non-null
     * interstitial that gets a null here to the legacy renderer.
     */
    private fun getActiveInterstitialRender(
        interstitial: Interstitial?,
        tabPlacements: Map<Tab, Rect>,
    ): InterstitialRender? = when (interstitial) {
            is TabHighlightInterstitial -> tabHighlightInterstitial(interstitial, tabPlacements)
            is Noomcoin -> noomcoinInterstitialRenderer.getInterstitialRender(interstitial)
            is ToolUnlocked -> toolUnlockInterstitialRenderer.getInterstitialRender(interstitial)
            is FullNoomcoinEarned ->
                fullNoomcoinInterstitialRenderer.getInterstitialRender(interstitial.awardType)
            is GamificationCelebrationInterstitial.Toast ->
                toastCurrencyInterstitialRenderer.getInterstitialRender(interstitial)
            is DiabetesOutOfRange ->
                diabetesInterstitialRenderer.getInterstitialRender(
                    interstitial,
                    {
                        // Learn-more callback: the click is tracked first, then the interstitial's
                        // action URL is opened through the base intent factory.
                        diabetesAnalytics.trackInterstitialLearnMoreClicked()
                        startActivity(baseIntentFactory.getIntentForUrl(this, interstitial.actionUrl, false))
                    },
                    {
                        // Turn-off-alerts callback: the click is tracked first, then the alert
                        // settings screen is opened.
                        diabetesAnalytics.trackInterstitialTurnOffAlertsClicked()
                        startActivity(diabetesManagementIntentFactory.alertsSettings(this))
                    },
                )

            else -> null
        }

    /**
     * Final step of every permission flow, whatever the outcome. The store is told only in
     * interstitial mode, because the onResume path has no interstitial to mark as handled.
     */
    private fun handleNotificationPermissionInterstitialResult() {
        analyticsPropertyUpdaterService.updateNotificationsProperties()

        if (parameters.isNotificationsPermissionPromptShownAsInterstitial) {
            viewModel.store.send(NeoNavHostAction.NotificationPermissionInterstitialHandled)
        }
    }

    /**
     * Fire-and-forget: both success and error are ignored. The subscription is kept in the bag so
     * that it is cleared in onDestroy.
     */
    private fun maybeScheduleBackgroundTaskGeneration() {
        disposableBag.add(
            contentGenerationScheduler.scheduleIfNeeded().subscribe(
                /* onSuccess = */
                { },
                /* onError = */
                { },
            ),
        )
    }

    /**
     * Runs in lifecycleScope, so it is cancelled when the activity is destroyed. For example, a
     * first call with false returns ShouldShowRationale and the dialog is shown. If the user
     * accepts, the method calls itself with true; a resulting Denied or Granted then finishes
     * through handleNotificationPermissionInterstitialResult. If the user declines, it finishes
     * immediately.
     */
    private fun requestNotificationPermission(shouldShowRationale: Boolean) {
        lifecycleScope.launch {
            when (permissionProvider.request(
                permission = Permission.Notifications,
                rationaleShown = shouldShowRationale,
            )) {
                PermissionResult.Granted -> handleNotificationPermissionInterstitialResult()
                PermissionResult.Denied -> handleNotificationPermissionInterstitialResult()
                PermissionResult.ShouldShowRationale -> {
                    createNotificationPermissionDialog(this@NeoNavHostActivity) {
                        if (it) {
                            requestNotificationPermission(shouldShowRationale = true)
                        } else {
                            handleNotificationPermissionInterstitialResult()
                        }
                    }.show()
                }
            }
        }
    }

    private fun requestNotificationPermissionIfNeeded() {
        // getAndSet returns the previous value. The first call sees false, stores true and
        // requests; every later call sees true and does nothing.
        if (!notificationPermissionRequested.getAndSet(true)) {
            requestNotificationPermission(shouldShowRationale = false)
        }
    }

    /**
     * Tracks the open only when the notification type extra equals the expected value. A null
     * intent or a missing extra compares as unequal.
     */
    private fun sendMixpanelEventIfOpenedThroughHighFive(intent: Intent?) {
        if ("SURPRISE_PRAISE" == intent?.getStringExtra("notificationTypeKey")) {
            highFiveAnalytics.trackHomeOpenedThroughHighFive()
        }
    }

    private fun tabHighlightInterstitial(
        interstitial: TabHighlightInterstitial,
        tabPlacements: Map<Tab, Rect>,
    ): InterstitialRender? {
        // The map starts empty, so on first composition this returns null. Once the host content
        // reports bounds, the state change recomposes Content and a renderer is created with that
        // tab's Rect. The trailing callback does nothing.
        return tabPlacements[interstitial.highlight.tab]?.let {
            tabHighlightInterstitialRenderer.getInterstitialRender(
                interstitial,
                it,
            ) {
            }
        }
    }

    /**
     * Injection runs first because the view model factories used next are injected fields. Both
     * view models are created before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerNeoNavComponent
            .builder()
            .dependencies((application as ApplicationWithComponent<NeoNavComponent.Dependencies>).component)
            .build()
            .inject(this)

        sendMixpanelEventIfOpenedThroughHighFive(intent)

        // The deep_link_config extra may be absent, in which case Params is given null.
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModels.build(
                Params(
                    intent.getParcelableExtra(
                        "deep_link_config",
                    ),
                ),
            ),
        )[NeoNavHostViewModel::class.java]

        bottomSheetViewModel =
            ViewModelProvider(
                owner = this,
                factory = bottomSheetViewModels.build(),
            )[NeoNavHostBottomSheetViewModel::class.java]

        super.onCreate(savedInstanceState)

        // One renderer is shared by the host and the drawer, and the host must exist before the
        // drawer is created from it.
        val navDrawerRenderer = navDrawerProvider.createNavDrawerComposeRenderer()
        navDrawerHost = navDrawerProvider.createNavDrawerComposeHost(navDrawerRenderer)
        navDrawer = navDrawerProvider.createNavDrawer(navDrawerHost, navDrawerRenderer)

        setContent {
            Content()
        }

        // Runs after setContent, so the screen is already set up even when the intent redirects
        // elsewhere.
        IntentUtils.maybeRedirectToTargetIntent(this, intent)
        maybeScheduleBackgroundTaskGeneration()

        // The collector starts each time the activity resumes and is cancelled when it drops below
        // RESUMED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                NeoNavHostActiveScreenCollector(this@NeoNavHostActivity)()
            }
        }

        // Sent on every onCreate, including after recreation, when ViewModelProvider returns the
        // retained view model.
        viewModel.store.send(NeoNavHostAction.Load)
    }

    override fun onDestroy() {
        super.onDestroy()

        // clear() disposes the held subscriptions and leaves the bag usable.
        disposableBag.clear()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // The deep-link config is forwarded before the redirect check, so the store receives it
        // even when the intent redirects.
        newIntent.getParcelableExtra<NeoNavDeepLinkConfig>("deep_link_config")
            ?.let {
                viewModel.store.send(NeoNavHostAction.SetDeepLinkConfig(it))
            }

        sendMixpanelEventIfOpenedThroughHighFive(newIntent)

        // When the intent redirects, setIntent is skipped and getIntent keeps returning the
        // previous intent.
        if (IntentUtils.maybeRedirectToTargetIntent(this, newIntent)) {
            return
        }

        setIntent(newIntent)
    }

    override fun onPostResume() {
        // Emitted before the superclass handles post-resume.
        refreshBadgeStatusPublisher.onNext(Unit)
        super.onPostResume()
    }

    override fun onResume() {
        super.onResume()

        // In interstitial mode the prompt comes from the interstitial flow instead, so it is not
        // requested here.
        if (!parameters.isNotificationsPermissionPromptShownAsInterstitial) {
            requestNotificationPermissionIfNeeded()
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with ScreenLeft in onStop. The external provider sync is triggered on every
        // start.
        viewModel.store.send(NeoNavHostAction.ScreenEntered)
        externalDataProviderSyncer.triggerExternalProviderDataSync()
    }

    override fun onStop() {
        super.onStop()
        viewModel.store.send(NeoNavHostAction.ScreenLeft)
    }

    override fun onToggleBottomSheet(isShowing: Boolean, driver: HomeHostBottomSheetDriver?) {
        // Only the hiding of a permission prompt sheet is reported as a dismissal. Showing it, or
        // any other driver, is ignored.
        if (driver is HomeHostBottomSheetDriver.PermissionPromptBottomSheet && !isShowing) {
            bottomSheetViewModel.store.send(Action.PermissionBottomSheetDismissed)
        }
    }

    override fun openNavDrawer() {
        navDrawer.openDrawer()
    }

    /**
     * Called through PermissionBottomSheetHandler. It needs bottomSheetViewModel, which onCreate
     * creates.
     */
    override fun showPermissionBottomSheet(value: PermissionPromptViewState) {
        bottomSheetViewModel.store.send(Action.ShowPermissionBottomSheet(value))
    }

    companion object {
        const val INTENT_EXTRA_ACTIVE_NOOM_TAB = "EXTRA_ACTIVE_NOOM_TAB"

        /**
         * Reading this consumes the extra: the first read removes it, so a second read on the same
         * intent returns null. The string is converted with EnumUtils.safeValueOf.
         */
        val Intent.launchTag: LaunchTag?
            get() =
                getStringExtra(INTENT_EXTRA_ACTIVE_NOOM_TAB)?.let { extra ->
                    removeExtra(INTENT_EXTRA_ACTIVE_NOOM_TAB)
                    EnumUtils.safeValueOf(LaunchTag::class.java, extra)
                }
    }
}
