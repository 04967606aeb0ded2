/*
 * Shows the course progress map and turns view model state into views, dialogs, screen launches
 * and analytics events. The fragment injects its dependencies and builds the view model on attach,
 * binds the layout and turns view callbacks into view model events when the view is created, and
 * subscribes to the view model's state stream four times on start: one subscription renders, one
 * opens the module library for a pending action, and two send module analytics. On stop the
 * dialogs are dismissed and all subscriptions are cleared, so each start subscribes again.
 * Top-level helpers map progress state into the view's state, labels, avatars and scroll
 * positions.
 */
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
import androidx.compose.ui.unit.round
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
import com.solveren.neonav.nav.neoNavProgressEnabled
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
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ScrollView
import com.solveren.featureblocking.ArticleDistance
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.noomcoin.ui.R
import com.solveren.programprogress.PathEndNode
import com.solveren.ui.util.dpToPixels

class ProgramProgressFragment: ViewModelFragment(R.layout.fragment_program_progress) {

    /**
     * Holds the state subscriptions added in onStart. onStop clears it, so they exist only between
     * start and stop, and clearing rather than disposing keeps the container usable for the next
     * start.
     */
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

    /**
     * Set at the end of onViewCreated and cleared in onDestroyView. Every render reads it through
     * safe calls, so a state that arrives while there is no view does nothing.
     */
    private var views: FragmentProgramProgressBinding? = null

    /**
     * The module info dialog that is open, if any. Its dismiss listener resets this to null, and
     * both renderModuleInfo and onStop dismiss it.
     */
    private var moduleInfoInterstitial: ModuleInfoInterstitialDialog? = null

    /**
     * The graduation dialog shown last. It is replaced on each new graduation and dismissed when
     * the state stops graduating or when the fragment stops.
     */
    private var graduationInterstitial: ModuleGraduationInterstitialDialog? = null

    /**
     * Opens the module details screen for a module id. A true result means the user enlisted in
     * that module.
     */
    private val moduleEnrollResultCallback = registerForActivityResult(ModuleDetailsActivity.ModuleDetailsResultContract()) { wasModuleEnlisted ->
        handleResult(wasModuleEnlisted)
    }

    /**
     * Shared by both result callbacks. An enlisting is reported with the current clock time, and a
     * false result is ignored.
     */
    private fun handleResult(wasModuleEnlisted: Boolean) {
        if (wasModuleEnlisted) {
            viewModel.triggerEvent(Event.OnModuleEnlisted(clock.zonedDateTime))
        }
    }

    /**
     * Handles results the same way as the details callback, but for the library screen, which is
     * launched from the toolbar, the header and pending deep-link actions.
     */
    internal val moduleLibraryEnrollResultCallback = registerForActivityResult(ModuleLibraryActivity.ModuleLibraryResultContract()) { wasModuleEnlisted ->
        handleResult(wasModuleEnlisted)
    }

    /**
     * Read from the hosting activity's intent on each access. A missing activity, intent, extras
     * or key all give false.
     */
    private val shouldOpenNoomcoinInfo: Boolean
        get() = activity?.intent?.extras?.getBoolean("EXTRA_OPEN_NOOMCOIN_ON_START", false) ?: false

    override fun onAttach(context: Context) {
        // Injection runs first because viewModelFactory, used just below, is a lateinit field that
        // only this fills. The application is cast to a component holder, so an application of any
        // other type fails here.
        DaggerProgramProgressComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<ProgramProgressComponent.Dependencies>).component)
            .build()
            .inject(this)
        super.onAttach(context)
        // This fragment is the store owner, so the view model is kept across configuration changes
        // of this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory.build(null)).get(ProgramProgressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coin explanation dialog reports its dismissal through the child fragment manager.
        // When the result allows returning home, the whole hosting activity finishes.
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
        // The binding is dropped so the fragment holds no views once the hierarchy is gone, and
        // any later render becomes a no-op.
        views = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The screen-view event is sent only in the neo nav layout, and it fires on every resume,
        // not just the first.
        if (parameters.neoNavProgressEnabled) {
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
        // Renders only when the state differs from the previous one, and switches to the main
        // thread before render touches any views.
        disposables += viewModel
            .viewState
            .distinctUntilChanged()
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = ::render
            )

        // Handles the deep-link request to open the module library. The 100 ms debounce lets a
        // burst of states settle, so only the last state in that window is checked. After
        // launching, the consume event asks the view model to clear the request so the library is
        // not opened twice.
        disposables += viewModel
            .viewState
            .asObservable()
            .distinctUntilChanged()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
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

        // Reports module starts. Each state is reduced to the current module and the module list,
        // and only changes are kept. skip(1) drops the first pair seen after each start, so the
        // module that is already current is not reported; only later moves are.
        disposables += viewModel
            .viewState
            .asObservable()
            .switchMap { state ->
                val progressState = state as? ProgressState
                // Non-progress states and a program-finish position both emit nothing, so the
                // tracker only ever sees module positions.
                val position = progressState?.currentPosition as? ProgramProgressPosition.ModulePosition
                when {
                    progressState != null && position != null -> {
                        // The module's index is found later with indexOfFirst, which gives -1 if
                        // the current module is not in the list; that value is sent as it is.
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
                            currentModule.id.value,
                            currentModule.title,
                            index
                        )
                    )
                )
            })

        // Reports module graduations for each distinct pair of current module and module list seen
        // while the activity is Progressing. Unlike the started event, the first pair is not
        // skipped.
        disposables += viewModel
            .viewState
            .asObservable()
            .switchMap { state ->
                val progressState = state as? ProgressState
                val position = progressState?.currentPosition as? ProgramProgressPosition.ModulePosition
                when {
                    progressState != null && position != null -> {
                        val data = Pair(position.module, progressState.modules)
                        // Every other activity, including Graduating, emits nothing. Because of
                        // this, the distinct check compares only pairs taken during Progressing.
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
                            currentModule.id.value,
                            currentModule.title,
                            index
                        )
                    )
                )
            })
    }

    override fun onStop() {
        super.onStop()
        // Dismissed without its listener, so module info still pending shows again on start.
        this.moduleInfoInterstitial?.setOnDismissListener(null)
        this.moduleInfoInterstitial?.dismiss()
        this.graduationInterstitial?.dismiss()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.fragmentContext = FragmentContext(this)

        FragmentProgramProgressBinding.bind(view).apply {
            // The view reports where a progressing animation ended. Reaching the program finish
            // and entering the module at an index are separate events.
            this.programProgressView.progressingAnimationEndListener = {
                when (it) {
                    ProgressingEndDestination.ProgramFinish -> viewModel.triggerEvent(Event.ProgramFinishReached)
                    is ProgressingEndDestination.Module -> viewModel.triggerEvent(Event.ModuleEntered(it.index))
                }
            }

            // When the view focuses a module, the scroll view moves only if the reported area is
            // outside its visible part.
            this.programProgressView.focusedModuleListener = { visibleArea, smoothScroll ->
                scrollIfNotInBounds(programProgressScrollView, visibleArea, ! smoothScroll)
            }

            // The clicked index arrives as a number and is converted with toInt before it becomes
            // a module press.
            this.programProgressView.moduleClickListener = {
                viewModel.triggerEvent(Event.ModulePressed(moduleIndex = it.toInt()))
            }

            // The explanation dialog opened from the intent extra can be cancelled, unlike the one
            // opened from the reward progress button.
            if (this@ProgramProgressFragment.shouldOpenNoomcoinInfo) {
                NoomcoinExplanationDialog.show(childFragmentManager, isCancelable = true)
            }

            // Only the non-fatal connection error layout gets a retry action, which is stamped
            // with the current time.
            connectionErrorLayout.root.setOnClickListener {
                viewModel.triggerEvent(Event.RetryPressed(clock.zonedDateTime))
            }

            // The binding is published only after every listener has been wired.
            views = this
        }
    }

    private fun render(state: State) {
        // RefreshRequested draws nothing, so whatever was shown last stays on screen.
        when (state) {
            is State.Loading -> renderLoading()
            State.RefreshRequested -> Unit
            is ProgressState -> renderProgress(state)
            is State.ErrorUi -> renderError(state)
        }.safe
    }

    private fun renderError(state: State.ErrorUi) {
        // Exactly one of the two error layouts is shown, chosen by isFatal. The progress and
        // loading views are hidden.
        views?.programProgressView?.visibility = GONE
        views?.fatalErrorLayout?.root?.visibility =
            if (state.isFatal) VISIBLE else GONE
        views?.connectionErrorLayout?.root?.visibility =
            if (state.isFatal) GONE else VISIBLE
        views?.loadingView?.visibility = GONE
    }

    private fun renderProgress(state: ProgressState) {
        views?.programProgressView?.visibility = VISIBLE
        views?.fatalErrorLayout?.root?.visibility = GONE
        views?.connectionErrorLayout?.root?.visibility = GONE
        views?.loadingView?.visibility = GONE

        // When the soft-blocked feature set passes areAllIntroduced, the view shows feature
        // progress instead of modules. In that case the module info and graduation handling in
        // renderProgramProgressState is skipped.
        if (state.softBlockedFeatures.areAllIntroduced()) {
            renderFeatureProgressState(state)
        } else {
            renderProgramProgressState(state)
        }

        // The header and the toolbar are alternatives, chosen for each state by the neo nav flag
        // that the state carries.
        if (state.neoNavProgressEnabled) {
            renderNeoNavProgramProgressHeader(state)
        } else {
            renderProgramProgressToolbar(state)
        }

        // Sent on every progress render, which means once for each distinct progress state while
        // the fragment is started.
        internalAnalyticsClient.track(AppEventProto.EventType.CourseProgressRendered(CourseProgressRenderedProto()))
    }

    /**
     * Does nothing when the binding is gone.
     */
    private fun renderFeatureProgressState(state: ProgressState) = views?.programProgressView?.let { progressView ->
        progressView.setState(buildFeatureProgressViewState(requireContext(), state.softBlockedFeatures))
    }

    private fun renderProgramProgressState(state: ProgressState) {
        renderModuleInfo(state)

        // While graduating, the dialog appears only after the view's graduation animation ends.
        // The listener is replaced on each render, so it always refers to the latest graduation
        // and module. In any other activity, a graduation dialog that is still open is closed.
        state.activity.let { currentActivity ->
            if (currentActivity is ProgramProgressActivity.Graduating) {
                views?.programProgressView?.let { progressView ->
                    progressView.graduationAnimationEndListener = { _ ->
                        showGraduationInterstitial(currentActivity.graduation, currentActivity.module)
                    }
                }
            } else {
                graduationInterstitial?.dismiss()
            }
        }

        // The treat day flag is passed as the switch for level-based avatars in
        // toProgramProgressViewState.
        views?.programProgressView?.setState(
            state.toProgramProgressViewState(
                requireContext(),
                state.isNX1Enabled,
                state.isTreatDayEnabled,
                state.noomcoinLevels
            )
        )
    }

    private fun showGraduationInterstitial(graduation: Graduation, module: ProgramProgressModule) {
        // Only one graduation dialog exists at a time. The field stays null when the fragment has
        // no context.
        graduationInterstitial?.dismiss()
        graduationInterstitial = context?.let {
            ModuleGraduationInterstitialDialog(it, graduation).apply {
                // Any dismissal, whether by the user or by the dismiss calls in onStop and
                // renderProgramProgressState, tells the view model that this module has graduated.
                setOnDismissListener {
                    viewModel.triggerEvent(Event.ModuleGraduated(module))
                }
                show()
            }
        }
    }

    private fun renderProgramProgressToolbar(state: ProgressState) = views?.programProgressToolbar?.apply {
        // The content is set again on every progress render, and the composition is kept until the
        // view tree's lifecycle is destroyed.
        setContent {
            this@apply.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            CompassTheme {
                ProgramProgressToolbar(
                    backButton = ToolbarButton.Back(onClick = remember(this@ProgramProgressFragment) { { activity?.finish() } }),
                    title = if (state.softBlockedFeatures.areAllIntroduced()) R.string.feature_progress_screen_title else R.string.program_progress_mini_courses,
                    library = state.toLibraryButton(),
                    noomcoinButton = state.toNoomcoinButton(),
                    treatDayButton = state.toTreatDaysButton(),
                    mode = state.toWeightModeButton(),
                    onLibraryPositioned = remember(this@ProgramProgressFragment) {
                        // The remembered callback is passed only while the state asks for the
                        // tooltip; otherwise the toolbar gets null. Because remember is keyed on
                        // the fragment, the same reference is reused across recompositions.
                        this@ProgramProgressFragment::renderLibraryTooltip
                    }.takeIf { state.shouldShowLibraryTooltip }
                )
            }
        }
    }

    private fun renderNeoNavProgramProgressHeader(state: ProgressState) {
        views?.programProgressHeader?.setContent {
            ProgramProgressHeaderTheme {
                // Holds where the library was placed, and keeps it across recompositions. It stays
                // null until the header has laid out the library.
                val libraryCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
                ProgramProgressHeader(
                    showLibrary = state.isModuleSelectionUnlocked,
                    onLibraryClicked = remember(this@ProgramProgressFragment) {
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
                            // A tap first logs the button event and then opens the library for a
                            // result.
                            moduleLibraryEnrollResultCallback.launch(ModuleLibrary.Origin.ProgramProgress)
                        }
                    },
                    onLibraryPlaced = remember {
                        { coordinates ->
                            libraryCoordinates.value = coordinates
                        }
                    }
                )
                // Runs on first composition and again whenever the tooltip flag changes. If the
                // library has not been placed yet, no tooltip is shown for that value. The offset
                // passed is the library's top-left corner in window coordinates.
                LaunchedEffect(state.shouldShowLibraryTooltip) {
                    if (state.shouldShowLibraryTooltip) {
                        libraryCoordinates.value?.let {
                            renderLibraryTooltip(offset = it.localToWindow(Offset.Zero), size = it.size)
                        }
                    }
                }
            }
        }
    }

    /**
     * The library button appears only when module selection is unlocked; null hides it.
     */
    internal fun ProgressState.toLibraryButton() = if (isModuleSelectionUnlocked) {
        ToolbarButton.Library { moduleLibraryEnrollResultCallback.launch(ModuleLibrary.Origin.ProgramProgress) }
    } else null

    internal fun ProgressState.toNoomcoinButton(): ToolbarButton.Noomcoins? {
        // The local copy lets the state be smart-cast in the when below.
        val noomcoins = noomcoins
        // Coins that are blocked hide the button, but only when the feature set passes
        // areAllIntroduced.
        if (softBlockedFeatures.areAllIntroduced() && softBlockedFeatures.isBlocked(FeatureToBlock.Noomcoin)) {
            return null
        }
        // Without an amount there is no button, whichever state variant this is.
        if (noomcoins?.amount == null) {
            return null
        }
        return when (noomcoins) {
            is NoomcoinsState.Total -> {
                // With treat days on, the label comes from levelLabel. For example, amount 12 and
                // target 20 give "12/20", and amount 12 with no target gives "12". Otherwise the
                // label is the plain amount.
                val msg = if (isTreatDayEnabled) {
                    noomcoins.levelLabel() ?: ""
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
                val msg = noomcoins.levelLabel() ?: ""
                ToolbarButton.Noomcoins(msg) {
                    analytics.trackNoomcoinProgressOpened()
                    // This dialog is opened as non-cancelable, unlike the one opened at start from
                    // the intent extra.
                    NoomcoinExplanationDialog.show(childFragmentManager, isCancelable = false)
                }
            }
        }
    }

    internal fun ProgressState.toTreatDaysButton(): ToolbarButton.TreatDays? {
        // The button is hidden under feature progress, and also when there is no treat day data.
        if (softBlockedFeatures.areAllIntroduced()) {
            return null
        }
        return treatDays?.let {
            ToolbarButton.TreatDays(value = it.amount.toString()) {
                // The launch uses the current view's context, so a tap after the view is destroyed
                // does nothing.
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
     * The button is built every time but returned only when the state says to show it.
     */
    internal fun ProgressState.toWeightModeButton(): ToolbarButton.WeightMode? =
        ToolbarButton.WeightMode(weightModeButtonState.currentMode) {
            view?.let { currentView ->
                currentView.context.startActivity(MaintenanceModeSettingsActivity.intent(currentView.context))
            }
        }.takeIf { weightModeButtonState.shouldShowButton }

    private fun renderLoading() {
        views?.programProgressView?.visibility = GONE
        views?.fatalErrorLayout?.root?.visibility = GONE
        views?.connectionErrorLayout?.root?.visibility = GONE
        // The spinner content is set again each time the loading state is rendered.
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
        // Any open interstitial is closed before the new state decides whether to show one, so at
        // most one is open at a time.
        this.moduleInfoInterstitial?.dismiss()

        state.moduleInfo?.let { moduleInfo ->
            val module = moduleInfo.module
            when (state.moduleInfoStyle) {
                ModuleInfoStyle.Interstitial -> showModuleInfoInterstitial(module)
                ModuleInfoStyle.FullScreen -> {
                    // Only the eleven codes known to toModuleInfo open a screen. Any other code is
                    // logged, nothing opens, and no shown-event is sent to the view model.
                    module.code?.value?.toModuleInfo()?.let {
                        showModuleInfoScreen(it)
                    } ?: run {
                        NoomLogger.e(null, "Unsupported module code: ${module.code}")
                    }
                }
                ModuleInfoStyle.FullScreenNx1 -> {
                    // The NX1 style passes the module id and its status instead of a module info.
                    showModuleInfoScreenNx1(module.id.value, moduleInfo.moduleStatus)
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
                // The field is set before show, so onStop and the next render can close this
                // dialog.
                this@ProgramProgressFragment.moduleInfoInterstitial = it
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
            // Reported right after the start, so the view model learns that the screen was opened.
            viewModel.triggerEvent(Event.ModuleInfoScreenShown)
        }
    }

    private fun showModuleInfoScreenNx1(moduleId: String, moduleStatus: ModuleStatus) {
        // Each module status maps one-to-one onto the analytics completion state.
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

        // A positive result comes back through moduleEnrollResultCallback as an enlisting event.
        moduleEnrollResultCallback.launch(moduleId)
        viewModel.triggerEvent(Event.ModuleInfoScreenShown)
    }

    private fun renderLibraryTooltip(offset: Offset, size: IntSize) {
        // This is a no-op without a view. Otherwise the tooltip view event is tracked before the
        // tooltip is drawn.
        view?.let {
            onboardingAnalytics.trackLibraryTooltipViewed()
            libraryTooltipRenderer.render(it, offset, size)
        }
    }

}

/**
 * True when the set is non-empty and at least one feature has an Upcoming article distance. For
 * example, one Upcoming feature among several others gives true, and an empty set gives false.
 */
fun Set<SoftBlockedFeature>.areAllIntroduced() =
  isNotEmpty() && any { it.articleDistance is ArticleDistance.Upcoming }

/**
 * Used when levels are off. It has the same drawable and the same 40 by 40 dp size as the Novice
 * level, converted to pixels for the device.
 */
private fun Context.getBaselineIcon() = UserProgressAvatar(
  R.drawable.ic_noom_novice,
  dpToPixels(40),
  dpToPixels(40),
)

/**
 * Each level has its own drawable and its own pair of dp sizes, which are converted to pixels
 * here.
 */
private fun Context.getIconForLevel(noomcoinLevel: NoomcoinLevel): UserProgressAvatar =
  when (noomcoinLevel) {
    is NoomcoinLevel.Novice -> UserProgressAvatar(
      R.drawable.ic_noom_novice,
      dpToPixels(40),
      dpToPixels(40),
    )
    is NoomcoinLevel.Apprentice -> UserProgressAvatar(
      R.drawable.ic_noom_apprentice,
      dpToPixels(57),
      dpToPixels(40),
    )
    is NoomcoinLevel.Scholar -> UserProgressAvatar(
      R.drawable.ic_noom_scholar,
      dpToPixels(54),
      dpToPixels(56),
    )
    is NoomcoinLevel.Expert -> UserProgressAvatar(
      R.drawable.ic_noom_expert,
      dpToPixels(57),
      dpToPixels(48),
    )
    is NoomcoinLevel.Guru -> UserProgressAvatar(
      R.drawable.ic_noom_guru,
      dpToPixels(47),
      dpToPixels(42),
    )
    is NoomcoinLevel.Wizard -> UserProgressAvatar(
      R.drawable.ic_noom_wizard,
      dpToPixels(58),
      dpToPixels(41),
    )
  }

/**
 * The local copies allow smart casts. For example, amount 5 with target 10 gives "5/10", amount 5
 * alone gives "5", and no amount gives null even when a target is set.
 */
internal fun NoomcoinsState.levelLabel(): String? {
  val amount = amount
  val target = target
  return when {
    amount != null && target != null -> "${amount.value}/${target.value}"
    amount != null -> "${amount.value}"
    else -> null
  }
}

/**
 * getDrawingRect fills the rect with the currently visible region in scrolled coordinates. If
 * drawArea is not wholly inside it, the view scrolls so the area's top sits 150 dp below the top
 * of the view. For example, a top of 2000 px with 150 dp converting to 300 px scrolls to y 1700.
 */
internal fun scrollIfNotInBounds(scrollView: ScrollView, drawArea: RectF, isAnimated: Boolean) {
  val scrollViewRect = Rect()
  scrollView.getDrawingRect(scrollViewRect)
  val scrollToPadding = scrollView.context.dpToPixels(150).toInt()
  if (!RectF(scrollViewRect).contains(drawArea)) {
    val newScrollValue = drawArea.top.toInt() - scrollToPadding

    if (isAnimated)
      scrollView.smoothScrollTo(0, newScrollValue)
    else scrollView.post {
      scrollView.scrollY = newScrollValue
    }
  }
}

/**
 * Maps exactly eleven module codes to their info screens. Any other string gives null.
 */
private fun String.toModuleInfo(): ModuleInfo? {
  return when (this) {
    "101" -> ModuleInfo.Module101
    "102" -> ModuleInfo.Module102
    "103" -> ModuleInfo.Module103
    "201" -> ModuleInfo.Module201
    "202" -> ModuleInfo.Module202
    "203" -> ModuleInfo.Module203
    "204" -> ModuleInfo.Module204
    "301" -> ModuleInfo.Module301
    "302" -> ModuleInfo.Module302
    "303" -> ModuleInfo.Module303
    "304" -> ModuleInfo.Module304
    else -> null
  }
}

private fun ProgramProgressModule.toProgramProgressViewModule(
  context: Context,
  moduleInfoStyle: ModuleInfoStyle,
) = ProgramProgressView.Module(
  title = title,
  subtitle = description,
  subtitleStyle = when (moduleInfoStyle) {
    // Both full-screen styles show the subtitle as a link, while the interstitial style shows it
    // as plain text.
    ModuleInfoStyle.FullScreenNx1, ModuleInfoStyle.FullScreen -> ProgramProgressView.SubtitleStyle.Link
    ModuleInfoStyle.Interstitial -> ProgramProgressView.SubtitleStyle.Normal
  },
  icon = iconUrl?.let { ProgramProgressView.Icon.Remote(url = it) },
  color = color.toColorInt(context),
  tools = unlockableTools,
)

/**
 * A module position becomes the module's index in the list, or -1 if the module is not in the
 * list.
 */
private fun ProgramProgressPosition.toViewPosition(modules: List<ProgramProgressModule>) = when (this) {
  is ProgramProgressPosition.ModulePosition -> ProgramProgressView.CurrentPosition.Module(index = modules.indexOfFirst { module -> module.id == this.module.id })
  ProgramProgressPosition.ProgramFinishPosition -> ProgramProgressView.CurrentPosition.ProgramFinish
}

internal fun State.ProgressState.toProgramProgressViewState(
  context: Context,
  isNx1Enabled: Boolean,
  areLevelsEnabled: Boolean,
  levels: NoomcoinLevels,
): ProgramProgressView.State {
  // Each module is converted with the state's module info style, so the list and the transitions
  // use the same subtitle style.
  return ProgramProgressView.State(
    modules = modules.map { module -> module.toProgramProgressViewModule(context, moduleInfoStyle) },
    pathEnd = when (this.pathEnd) {
      is PathEndNode.MiniCourseEnd -> ProgramProgressView.PathEndNode.MiniCourseEnd(
        icon = ProgramProgressView.Icon.Remote(url = (pathEnd as PathEndNode.MiniCourseEnd).iconUrl),
      )
      is PathEndNode.ProgramFinish -> ProgramProgressView.PathEndNode.ProgramFinish
    },
    currentPosition = currentPosition.toViewPosition(modules),
    transition = activity.toTransition(context, moduleInfoStyle),
    avatar = when {
      // A missing coin amount counts as 0, so the avatar is the level that 0 coins reaches.
      areLevelsEnabled -> {
        val currentNoomcoins = noomcoins?.amount?.value ?: 0
        context.getIconForLevel(levels.noomcoinLevelProgress(currentNoomcoins).currentLevel)
      }
      else -> context.getBaselineIcon()
    },
    progressStyle = if (isNx1Enabled) {
      ProgramProgressView.ProgressStyle.NX1CourseProgress
    } else {
      ProgramProgressView.ProgressStyle.CourseProgress
    },
    isDashedPathEnabled = isModuleSelectionUnlocked,
  )
}

/**
 * A module destination is converted with the same style as the rest of the list.
 */
private fun com.solveren.programprogress.ProgramProgressActivity.Progressing.toProgressingTransition(
  context: Context,
  moduleInfoStyle: ModuleInfoStyle,
) = when (position) {
  is ProgramProgressPosition.ModulePosition -> ProgramProgressView.Transition.Progressing.ToModule(module = (position as ProgramProgressPosition.ModulePosition).module.toProgramProgressViewModule(context, moduleInfoStyle))
  ProgramProgressPosition.ProgramFinishPosition -> ProgramProgressView.Transition.Progressing.ToProgramFinish
}

/**
 * The receiver can be null. Having no activity, or the SavingLastReached activity, gives no
 * transition.
 */
private fun com.solveren.programprogress.ProgramProgressActivity?.toTransition(
  context: Context,
  moduleInfoStyle: ModuleInfoStyle,
) = when (this) {
  is com.solveren.programprogress.ProgramProgressActivity.Graduating -> ProgramProgressView.Transition.Graduating(module = module.toProgramProgressViewModule(context, moduleInfoStyle))
  is com.solveren.programprogress.ProgramProgressActivity.Progressing -> this.toProgressingTransition(context, moduleInfoStyle)
  is com.solveren.programprogress.ProgramProgressActivity.SavingLastReached, null -> null
}
