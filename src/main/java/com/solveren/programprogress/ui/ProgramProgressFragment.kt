package com.solveren.programprogress.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModelProvider
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleStartedEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.monitoring.CourseProgressRenderedProto
import com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto.CompletionState
import com.solveren.contracts.android.events.app.progress.ProgressScreenStateProto
import com.solveren.contracts.android.events.app.progress.ProgressScreenViewedProto
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.isBlocked
import com.solveren.logger.NoomLogger
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.moduleinfo.ModuleInfoActivity
import com.solveren.moduleinfo.Origin
import com.solveren.neonav.nav.getNeoNavProgressEnabled
import com.solveren.noomcoin.analytics.Analytics
import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.parameters.Parameters
import com.solveren.program.partition.Graduation
import com.solveren.programprogress.Event
import com.solveren.programprogress.ModuleInfoStyle
import com.solveren.programprogress.ModuleStatus
import com.solveren.programprogress.NoomcoinsState
import com.solveren.programprogress.ProgramProgressActivity
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.ProgramProgressViewModel
import com.solveren.programprogress.State
import com.solveren.programprogress.State.ProgressState
import com.solveren.programprogress.di.DaggerProgramProgressComponent
import com.solveren.programprogress.di.ProgramProgressComponent
import com.solveren.programprogress.levels.NoomcoinExplanationDialog
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationDialog
import com.solveren.programprogress.selectmodule.ModuleLibrary
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity
import com.solveren.programprogress.ui.databinding.FragmentProgramProgressBinding
import com.solveren.system.Clock
import com.solveren.treatday.scheduling.TreatDaySchedulingActivity
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compass.CompassTheme
import com.solveren.util.onErrorCrashlytics
import com.solveren.util.lang.safe
import com.solveren.wlc.ui.common.FragmentContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.notests.sharedsequence.distinctUntilChanged

class ProgramProgressFragment: ViewModelFragment(R.layout.fragment_program_progress) {

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var viewModelFactory: ProgramProgressViewModel.FactoryBuilder

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var libraryTooltipRenderer: LibraryTooltipRenderer

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    private lateinit var fragmentContext: FragmentContext

    private lateinit var viewModel: ProgramProgressViewModel

    private var views: FragmentProgramProgressBinding? = null

    private var moduleInfoInterstitial: ModuleInfoInterstitialDialog? = null

    private var graduationInterstitial: ModuleGraduationInterstitialDialog? = null

    /**
     * Result launchers have to be registered during fragment construction, before it is created,
     * so this is a property initializer. Both launchers share handleResult.
     */
    private val moduleEnrollResultCallback = registerForActivityResult(ModuleDetailsActivity.ModuleDetailsResultContract()) { wasModuleEnlisted ->
        handleResult(wasModuleEnlisted)
    }

    private fun handleResult(wasModuleEnlisted: Boolean) {
        if (wasModuleEnlisted) {
            // The enlistment time is taken when the result arrives.
            viewModel.triggerEvent(Event.OnModuleEnlisted(clock.getZonedDateTime()))
        }
    }

    internal val moduleLibraryEnrollResultCallback = registerForActivityResult(ModuleLibraryActivity.ModuleLibraryResultContract()) { wasModuleEnlisted ->
        handleResult(wasModuleEnlisted)
    }

    /**
     * This is false when there is no activity, no extras, or no such key.
     */
    private val shouldOpenNoomcoinInfo: Boolean
        get() = activity?.intent?.extras?.getBoolean("EXTRA_OPEN_NOOMCOIN_ON_START", false) ?: false

    /**
     * The component must inject before the view model is built, because the factory builder is
     * itself injected.
     */
    override fun onAttach(context: Context) {
        DaggerProgramProgressComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<ProgramProgressComponent.Dependencies>).component)
            .build()
            .inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory.build(null)).get(ProgramProgressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The explanation dialog is shown on childFragmentManager, so its result arrives here. A
        // true CanReturnHomeKey closes the whole activity.
        childFragmentManager.setFragmentResultListener(
            "NoomcoinExplanationDialogDismissed",
            this
        ) { _, result ->
            val canReturnHome = result.getBoolean("CanReturnHomeKey")
            if (canReturnHome) {
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        // Every render path reads views through safe calls. Once the view is destroyed, renders
        // become no-ops rather than touching stale bindings.
        views = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The screen view is tracked on every resume, not just the first, and only when neo-nav
        // progress is enabled.
        if (getNeoNavProgressEnabled(parameters)) {
            internalAnalyticsClient.track(
                AppEventProto.EventType.ProgressScreenViewed(
                    ProgressScreenViewedProto(
                        "course_map",
                        ProgressScreenStateProto.Value.ACTIVE
                    )
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Only distinct states re-render. Each onStart still renders the current state again.
        disposables += viewModel
            .viewState
            .distinctUntilChanged()
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = ::render
            )

        // The debounce collapses bursts of states within 100 ms, so the pending library-open flag
        // is handled once per burst. The consume event then clears it in the view model.
        disposables += viewModel
            .viewState
            .asObservable()
            .distinctUntilChanged()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = { state ->
                    val shouldOpenModuleLibrary = (state as? ProgressState)?.pendingActions?.openModuleLibrary ?: false
                    if (shouldOpenModuleLibrary) {
                        moduleLibraryEnrollResultCallback.launch(ModuleLibrary.Origin.ProgramProgress)
                        viewModel.triggerEvent(Event.ConsumeDeepLinkOpenModuleLibrary)
                    }
                }
            )

        // Module-start tracking. States without a module position emit nothing, so
        // distinctUntilChanged compares only module positions. The pair also holds the module
        // list, so a changed list re-emits the same module.
        disposables += viewModel
            .viewState
            .asObservable()
            .switchMap { state ->
                val progressState = state as? ProgressState
                // Positions other than a module position emit nothing.
                val position = progressState?.currentPosition as? ProgramProgressPosition.ModulePosition
                when {
                    progressState != null && position != null -> {
                        Observable.just(
                            Pair(
                                position.module,
                                progressState.modules
                            )
                        )
                    }
                    else -> Observable.empty()
                }
            }
            .distinctUntilChanged()
            .skip(1L)
            .subscribeBy(onError = onErrorCrashlytics, onNext = { (currentModule, modules) ->
                // Track module started event.
                val index = modules.indexOfFirst { module -> module.id == currentModule.id }
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ModuleStartedEvent(
                        ModuleStartedEventProto(
                            currentModule.id,
                            currentModule.title,
                            index
                        )
                    )
                )
            })

        // Graduation tracking fires only while the activity is Progressing. There is no skip, so a
        // Progressing state present at onStart is tracked again after every restart.
        disposables += viewModel
            .viewState
            .asObservable()
            .switchMap { state ->
                val progressState = state as? ProgressState
                val position = progressState?.currentPosition as? ProgramProgressPosition.ModulePosition
                when {
                    progressState != null && position != null -> {
                        val data = Pair(position.module, progressState.modules)
                        when (progressState.activity) {
                            is ProgramProgressActivity.Progressing -> Observable.just(data)
                            else -> Observable.empty()
                        }
                    }
                    else -> Observable.empty()
                }
            }
            .distinctUntilChanged()
            .subscribeBy(onError = onErrorCrashlytics, onNext = { (currentModule, modules) ->
                // Track module graduation event.
                val index = modules.indexOfFirst { module -> module.id == currentModule.id }
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ModuleGraduatedEvent(
                        ModuleGraduatedEventProto(
                            currentModule.id,
                            currentModule.title,
                            index
                        )
                    )
                )
            })
    }

    /**
     * clear() keeps the container usable, so onStart can add fresh subscriptions after a restart.
     */
    override fun onStop() {
        super.onStop()
        this.moduleInfoInterstitial?.dismiss()
        this.graduationInterstitial?.dismiss()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.fragmentContext = FragmentContext(this)

        FragmentProgramProgressBinding.bind(view).apply {
            this.programProgressView.setProgressingAnimationEndListener {
                when (it) {
                    ProgressingEndDestination.ProgramFinish -> viewModel.triggerEvent(Event.ProgramFinishReached)
                    is ProgressingEndDestination.Module -> viewModel.triggerEvent(Event.ModuleEntered(it.index))
                }
            }

            // A non-smooth focus request scrolls instantly.
            this.programProgressView.setFocusedModuleListener { visibleArea, smoothScroll ->
                programProgressScrollView.scrollIfNotInBounds(visibleArea, ! smoothScroll)
            }

            this.programProgressView.setModuleClickListener {
                viewModel.triggerEvent(Event.ModulePressed(moduleIndex = it.toInt()))
            }

            // This runs each time the view is created while the activity intent carries the extra,
            // including after recreation.
            if (this@ProgramProgressFragment.shouldOpenNoomcoinInfo) {
                NoomcoinExplanationDialog.show(childFragmentManager, isInitialStatusScreen = true)
            }

            connectionErrorLayout.connectionErrorRefreshButton.setOnClickListener {
                viewModel.triggerEvent(Event.RetryPressed(clock.getZonedDateTime()))
            }

            views = this
        }
    }

    /**
     * safe makes the when exhaustive, so a new State subtype fails to compile here.
     * RefreshRequested leaves the current UI unchanged.
     */
    private fun render(state: State) {
        when (state) {
            is State.Loading -> renderLoading()
            State.RefreshRequested -> Unit
            is ProgressState -> renderProgress(state)
            is State.ErrorUi -> renderError(state)
        }.safe
    }

    private fun renderError(state: State.ErrorUi) {
        views?.programProgressView?.visibility = GONE
        views?.fatalErrorLayout?.fatalError?.visibility =
            if (state.isFatal) VISIBLE else GONE
        views?.connectionErrorLayout?.connectionError?.visibility =
            if (state.isFatal) GONE else VISIBLE
        views?.loadingView?.visibility = GONE
    }

    private fun renderProgress(state: ProgressState) {
        views?.programProgressView?.visibility = VISIBLE
        views?.fatalErrorLayout?.fatalError?.visibility = GONE
        views?.connectionErrorLayout?.connectionError?.visibility = GONE
        views?.loadingView?.visibility = GONE

        // Once all soft-blocked features are introduced, the feature view replaces the module map.
        // Module info and graduation are then not handled at all.
        if (areAllIntroduced(state.softBlockedFeatures)) {
            renderFeatureProgressState(state)
        } else {
            renderProgramProgressState(state)
        }

        if (state.neoNavProgressEnabled) {
            renderNeoNavProgramProgressHeader(state)
        } else {
            renderProgramProgressToolbar(state)
        }

        // This fires on every progress render, so again after each restart.
        internalAnalyticsClient.track(AppEventProto.EventType.CourseProgressRendered(CourseProgressRenderedProto()))
    }

    private fun renderFeatureProgressState(state: ProgressState) = views?.programProgressView?.let { progressView ->
        progressView.setState(buildFeatureProgressViewState(requireContext(), state.softBlockedFeatures))
    }

    private fun renderProgramProgressState(state: ProgressState) {
        renderModuleInfo(state)

        // A graduation dialog opens only after the graduation animation ends. Any other activity
        // closes a dialog that is still open.
        state.activity.let { currentActivity ->
            if (currentActivity is ProgramProgressActivity.Graduating) {
                views?.programProgressView?.let { progressView ->
                    progressView.setGraduationAnimationEndListener { _ ->
                        showGraduationInterstitial(currentActivity.graduation, currentActivity.module)
                    }
                }
            } else {
                graduationInterstitial?.dismiss()
            }
        }

        views?.programProgressView?.setState(
            state.toProgramProgressViewState(
                requireContext(),
                state.isNX1Enabled,
                state.isTreatDayEnabled,
                state.noomcoinLevels
            )
        )
    }

    /**
     * Any earlier graduation dialog is dismissed first so only one is open. If the fragment has no
     * context, the field ends up null. Dismissing the dialog in any way, including from onStop or
     * from a later render, fires ModuleGraduated.
     */
    private fun showGraduationInterstitial(graduation: Graduation, module: ProgramProgressModule) {
        graduationInterstitial?.dismiss()
        graduationInterstitial = context?.let {
            ModuleGraduationInterstitialDialog(it, graduation).apply {
                setOnDismissListener {
                    viewModel.triggerEvent(Event.ModuleGraduated(module))
                }
                show()
            }
        }
    }

    private fun renderProgramProgressToolbar(state: ProgressState) = views?.programProgressToolbar?.apply {
        setContent {
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view.
            this@apply.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            CompassTheme {
                ProgramProgressToolbar(
                    back = ToolbarButton.Back(onClick = remember(this@ProgramProgressFragment) { { activity?.finish() } }),
                    title = if (areAllIntroduced(state.softBlockedFeatures)) R.string.feature_progress_screen_title else R.string.program_progress_mini_courses,
                    library = state.toLibraryButton(),
                    coins = state.toNoomcoinButton(),
                    treatDays = state.toTreatDaysButton(),
                    weightMode = state.toWeightModeButton(),
                    showLibraryTooltip = remember(this@ProgramProgressFragment) {
                        // The tooltip callback is passed only while the state asks for the
                        // tooltip. A null callback means none is shown.
                        this@ProgramProgressFragment::renderLibraryTooltip
                    }.takeIf { state.shouldShowLibraryTooltip }
                )
            }
        }
    }

    private fun renderNeoNavProgramProgressHeader(state: ProgressState) {
        views?.programProgressHeader?.setContent {
            ProgramProgressHeaderTheme {
                // This holds the library button's last layout coordinates for the tooltip effect
                // below.
                val libraryCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
                ProgramProgressHeader(
                    isLibraryEnabled = state.isModuleSelectionUnlocked,
                    onLibraryClick = remember(this@ProgramProgressFragment) {
                        {
                            internalAnalyticsClient.track(
                                AppEventProto.EventType.ButtonTapped(
                                    ButtonTappedProto(
                                        "library",
                                        ButtonTappedProto
                                            .ButtonContext
                                            .ScreenName("progress_course_map_tab")
                                    )
                                )
                            )
                            moduleLibraryEnrollResultCallback.launch(ModuleLibrary.Origin.ProgramProgress)
                        }
                    },
                    libraryCoordinatesObserver = remember {
                        { coordinates ->
                            libraryCoordinates.value = coordinates
                        }
                    }
                )
                // This is keyed on the flag, so it reruns only when the flag changes. If the
                // library button has not been laid out yet, the tooltip is skipped for that run.
                LaunchedEffect(state.shouldShowLibraryTooltip) {
                    if (state.shouldShowLibraryTooltip) {
                        libraryCoordinates.value?.let {
                            // localToWindow(Offset.Zero) gives the button's top-left corner in
                            // window coordinates.
                            renderLibraryTooltip(offset = it.localToWindow(Offset.Zero), size = it.size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null hides the library button while module selection is locked.
     */
    internal fun ProgressState.toLibraryButton() = if (isModuleSelectionUnlocked) {
        ToolbarButton.Library { moduleLibraryEnrollResultCallback.launch(ModuleLibrary.Origin.ProgramProgress) }
    } else null

    internal fun ProgressState.toNoomcoinButton(): ToolbarButton.Noomcoins? {
        val noomcoins = noomcoins
        // The coin button is hidden when all features are introduced and Noomcoin is blocked, or
        // when there is no amount.
        if (areAllIntroduced(softBlockedFeatures) && isBlocked(softBlockedFeatures, FeatureToBlock.Noomcoin)) {
            return null
        }
        if (noomcoins?.amount == null) {
            return null
        }
        return when (noomcoins) {
            is NoomcoinsState.Total -> {
                // With treat days enabled, the button shows the level label (empty if there is
                // none). Otherwise it shows the raw coin amount.
                val msg = if (isTreatDayEnabled) {
                    levelLabel(noomcoins) ?: ""
                } else {
                    (noomcoins.amount?.value ?: 0)
                        .toString()
                }
                ToolbarButton.Noomcoins(msg) {
                    analytics.trackNoomcoinLevelsProgressOpened()
                    NoomcoinLevelsExplanationDialog.show(childFragmentManager)
                }
            }
            is NoomcoinsState.RewardProgress -> {
                val msg = levelLabel(noomcoins) ?: ""
                ToolbarButton.Noomcoins(msg) {
                    analytics.trackNoomcoinProgressOpened()
                    NoomcoinExplanationDialog.show(childFragmentManager, isInitialStatusScreen = false)
                }
            }
        }
    }

    internal fun ProgressState.toTreatDaysButton(): ToolbarButton.TreatDays? {
        // The treat-days button is hidden once all soft-blocked features are introduced. It is
        // also hidden when treatDays is null.
        if (areAllIntroduced(softBlockedFeatures)) {
            return null
        }
        return treatDays?.let {
            ToolbarButton.TreatDays(treat = it.value.toString()) {
                view?.let { currentView ->
                    currentView.context.startActivity(
                        TreatDaySchedulingActivity.intent(
                            context = currentView.context,
                            origin = TreatDaySchedulingOrigin.ProgramProgressScreen
                        )
                    )
                }
            }
        }
    }

    /**
     * The button is always built but returned only when shouldShowButton is true.
     */
    internal fun ProgressState.toWeightModeButton(): ToolbarButton.WeightMode? =
        ToolbarButton.WeightMode(weightModeButtonState.currentMode) {
            view?.let { currentView ->
                currentView.context.startActivity(MaintenanceModeSettingsActivity.intent(currentView.context))
            }
        }.takeIf { weightModeButtonState.shouldShowButton }

    /**
     * The spinner's content is set again on every loading render before it is shown.
     */
    private fun renderLoading() {
        views?.programProgressView?.visibility = GONE
        views?.fatalErrorLayout?.fatalError?.visibility = GONE
        views?.connectionErrorLayout?.connectionError?.visibility = GONE
        views?.loadingView?.apply {
            setContent {
                this@apply.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                CompassTheme {
                    SpinnerRing(modifier = Modifier.fillMaxSize())
                }
            }
        }
        views?.loadingView?.visibility = VISIBLE
    }

    private fun renderModuleInfo(state: ProgressState) {
        this.moduleInfoInterstitial?.dismiss()

        state.moduleInfo?.let { moduleInfo ->
            val module = moduleInfo.module
            when (state.moduleInfoStyle) {
                ModuleInfoStyle.Interstitial -> showModuleInfoInterstitial(module)
                ModuleInfoStyle.FullScreen -> {
                    // A missing or unmapped module code only logs. No screen opens and
                    // ModuleInfoScreenShown is not sent, so the pending module info stays.
                    module.code?.toModuleInfo()?.let {
                        showModuleInfoScreen(it)
                    } ?: run {
                        NoomLogger.e(null, "Unsupported module code: ${module.code}")
                    }
                }
                ModuleInfoStyle.FullScreenNx1 -> {
                    showModuleInfoScreenNx1(module.id, moduleInfo.moduleStatus)
                }
            }
        }
    }

    private fun showModuleInfoInterstitial(module: ProgramProgressModule) {
        context?.let {
            ModuleInfoInterstitialDialog(it, module).apply {
                setOnDismissListener {
                    this@ProgramProgressFragment.moduleInfoInterstitial = null
                    viewModel.triggerEvent(Event.ModuleInfoInterstitialDismissed)
                }
            }.also {
                it.show()
            }
        }
    }

    private fun showModuleInfoScreen(moduleInfo: ModuleInfo) {
        context?.let {
            val intent = ModuleInfoActivity.createIntent(
                context = it,
                moduleInfo = moduleInfo,
                origin = Origin.ProgramProgress
            )
            it.startActivity(intent)
            viewModel.triggerEvent(Event.ModuleInfoScreenShown)
        }
    }

    private fun showModuleInfoScreenNx1(moduleId: String, moduleStatus: ModuleStatus) {
        // The mapping is exhaustive, so a new ModuleStatus forces a choice of analytics state
        // here.
        val completionState = when(moduleStatus) {
            ModuleStatus.Incomplete -> CompletionState.INCOMPLETE
            ModuleStatus.Active -> CompletionState.ACTIVE
            ModuleStatus.Completed -> CompletionState.COMPLETED
        }
        internalAnalyticsClient.track(
            AppEventProto.EventType.CourseProgressMinicourseTapped(
                CourseProgressMinicourseTappedProto(
                    moduleId,
                    completionState
                )
            )
        )

        // ModuleInfoScreenShown is sent right after launching so the view model drops the pending
        // info. Otherwise the next render would launch it again.
        moduleEnrollResultCallback.launch(moduleId)
        viewModel.triggerEvent(Event.ModuleInfoScreenShown)
    }

    private fun renderLibraryTooltip(offset: Offset, size: IntSize) {
        // Without a view, nothing is tracked or drawn.
        view?.let {
            onboardingAnalytics.trackLibraryTooltipViewed()
            libraryTooltipRenderer.render(it, offset, size)
        }
    }

}
