/*
 * Shows the body-scan onboarding flow as a full-screen dialog or as a plain screen, driving a
 * navigation graph from one shared flow store. The public entry points install the theme and the
 * body-scan composition locals. The internal screen then builds a NavHost with loading, content
 * and finishing destinations. Every destination fetches the same BodyScanFlowViewModel through the
 * body-scan view-model store owner, so they all read from and send to one store. Loading sends
 * Load and, once the state is Content, replaces itself with the first step; each content entry
 * renders the step at its "step" argument and pushes the next index, or moves to finishing when no
 * next step exists.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.ui.BodyScanIntroScreenPreview
import com.solveren.bodyscan.ui.BodyScanUserSexScreenPreview
import com.solveren.bodyscan.ui.BodyScanUserWeightScreenPreview
import com.solveren.bodyscan.ui.TermsContentPreview
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navOptions
import com.solveren.bodyscan.data.BodyScanOnboardingSteps
import com.solveren.bodyscan.data.GuidanceMediaType
import com.solveren.bodyscan.data.pages
import com.solveren.bodyscan.ui.BodyScanAccuracyReviewScreen
import com.solveren.bodyscan.ui.BodyScanErrorContent
import com.solveren.bodyscan.ui.BodyScanGuidanceScreen
import com.solveren.bodyscan.ui.BodyScanUserFlowIntroScreen
import com.solveren.bodyscan.ui.BodyScanModeUserFlowScreen
import com.solveren.bodyscan.ui.BodyScanUserFlowPrismScreen
import com.solveren.bodyscan.ui.BodyScanUserFlowSexUpdateScreen
import com.solveren.bodyscan.ui.BodyScanUserFlowTermsScreen
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.bodyscan.ui.BodyScanUserFlowUserInfoScreen
import com.solveren.bodyscan.ui.BodyScanUserFlowWeighUpdateScreen
import com.solveren.bodyscan.ui.common.BodyScanPermissions
import com.solveren.bodyscan.ui.common.BodyScanTopAppBar
import com.solveren.bodyscan.ui.common.isAppBarTransparent
import com.solveren.bodyscan.ui.common.LocalBodyScan
import com.solveren.bodyscan.ui.common.LocalBodyScanViewModelStoreOwner
import com.solveren.logger.NoomLogger
import com.solveren.tea.Store
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.LocalBottomSheetController
import com.solveren.ui.compose.ModalBottomSheetController
import com.solveren.ui.compose.permissions.NoomPermissionStatus
import com.solveren.ui.compose.permissions.rememberNoomPermissionState
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button

/**
 * Turning off the platform default width lets the dialog content span the full window width
 * instead of the platform's narrower dialog width.
 */
val BodyScanDialogProperties = DialogProperties(
    usePlatformDefaultWidth = false,
)

@Composable
fun BodyScanUserFlowDialog(
    viewModelStoreOwner: ViewModelStoreOwner = requireNotNull(LocalViewModelStoreOwner.current),
    steps: List<BodyScanOnboardingSteps>? = null,
    onExit: (BodyScanExitReason) -> Unit = {},
) {
    // Dismissing the dialog by back press or outside tap, which these properties leave enabled,
    // always reports Aborted, however far the flow has progressed.
    val onDismissRequest = { onExit(BodyScanExitReason.Aborted) }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = BodyScanDialogProperties,
        content = {
            BodyScanUserFlowScreen(
                viewModelStoreOwner = viewModelStoreOwner,
                steps = steps,
                onExit = onExit,
            )
        }
    )
}

@Composable
fun BodyScanUserFlowScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    steps: List<BodyScanOnboardingSteps>? = null,
    onExit: (BodyScanExitReason) -> Unit,
) {
    BodyScanTheme {
        // The body-scan locals built from the given owner are provided here. The internal overload
        // and each destination read LocalBodyScan and LocalBodyScanViewModelStoreOwner from them
        // to fetch the shared view model.
        CompositionLocalProvider(
            *LocalBodyScan.providers(viewModelStoreOwner),
        ) {
            BodyScanUserFlowScreen(initialSteps = steps, onExit = onExit)
        }
    }
}

@Composable
internal fun BodyScanUserFlowScreen(
    initialSteps: List<BodyScanOnboardingSteps>? = null,
    onExit: (BodyScanExitReason) -> Unit,
) {
    val controller = rememberNavController()
    // Starts as Aborted and is only switched to Success by the effect below, never back. Closing
    // from the top bar therefore reports success only after a back-stack entry flagged as finished
    // has been seen.
    var exitReason by remember { mutableStateOf(BodyScanExitReason.Aborted) }
    // Uses the same owner, view-model class and factory as every destination, so this resolves the
    // very store instance the destinations send to.
    val store = viewModel<BodyScanFlowViewModel>(
        viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current,
        factory = LocalBodyScan.rememberViewModels(),
    ).store
    val storeState by store.state.collectAsStateWithLifecycle()
    // Starts as null until the first back-stack entry is emitted, so isAppBarTransparent also
    // receives null on the first frames.
    val navEntry by controller.currentBackStackEntryFlow.collectAsStateWithLifecycle(null)
    // Keyed on both the entry and the store state, so transparency is recomputed only when either
    // changes.
    val isAppBarTransparent = remember(navEntry, storeState) { isAppBarTransparent(navEntry, storeState) }
    // Animates the content's top padding between 0 and the app bar height over 700 ms, so content
    // slides up under a transparent bar instead of jumping.
    val topBarHeight by animateDpAsState(
        targetValue = if (isAppBarTransparent) 0.dp else Sizes.topAppBarHeight,
        animationSpec = tween(durationMillis = 700),
    )
    LaunchedEffect(navEntry) {
        // A boolean lookup of a missing key yields false. Only entries whose arguments explicitly
        // carry this flag as true mark the flow as succeeded.
        if (navEntry?.arguments?.getBoolean("bodyScan:finished") == true) {
            exitReason = BodyScanExitReason.Success
        }
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background),
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The graph starts at LOADING. The HOST route names the graph itself, which is
                // what lets popUpTo(HOST) below clear every destination inside it.
                NavHost(
                    navController = controller,
                    startDestination = BodyScanUserFlowNav.LOADING.route,
                    modifier = Modifier.padding(top = topBarHeight),
                    route = BodyScanUserFlowNav.HOST.route,
                ) {
                    composable(BodyScanUserFlowNav.LOADING.route) {
                        BodyScanLoading(controller = controller, initialSteps = initialSteps, onExit = onExit)
                    }
                    // Each content entry carries a "step" int argument. Its exit callback pops one
                    // entry, and only when nothing is left to pop does the whole flow abort.
                    composable(BodyScanUserFlowNav.CONTENT.route, arguments = listOf(stepIndexArg)) { entry ->
                        BodyScanContent(
                            controller = controller,
                            transition = transition,
                            entry = entry,
                            onExit = { if (!controller.navigateUp()) onExit(BodyScanExitReason.Aborted) },
                        )
                    }
                    composable(BodyScanUserFlowNav.FINISHING.route) {
                        BodyScanFinishing(onExit = onExit)
                    }
                }
                // Drawn after the NavHost inside the Box, so the bar sits on top of the content;
                // its close action reports whatever exitReason holds at that moment.
                BodyScanTopAppBar(isAppBarTransparent) {
                    onExit(exitReason)
                }
            }
        }
    )
}

/**
 * Resolves the shared store and forwards its state and send function to the private overload,
 * which holds the branching logic.
 */
@Composable
internal fun BodyScanLoading(
    controller: NavController,
    initialSteps: List<BodyScanOnboardingSteps>? = null,
    onExit: (BodyScanExitReason) -> Unit,
) {
    val store = viewModel<BodyScanFlowViewModel>(
        viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current,
        factory = LocalBodyScan.rememberViewModels(),
    ).store
    val state by store.state.collectAsStateWithLifecycle()
    BodyScanLoading(
        controller = controller,
        state = state,
        send = store::send,
        initialSteps = initialSteps,
        onExit = onExit,
    )
}

@Composable
private fun BodyScanLoading(
    controller: NavController,
    state: BodyScanFlowState,
    send: (BodyScanFlowAction) -> Unit,
    initialSteps: List<BodyScanOnboardingSteps>? = null,
    onExit: (BodyScanExitReason) -> Unit
) {
    // Any state not matched below renders nothing on the loading destination.
    when {
        state == BodyScanFlowState.Init -> {
            // Keyed on Unit, so Load is sent once each time this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                send(BodyScanFlowAction.Load(initialSteps))
            }
        }

        state == BodyScanFlowState.Closing -> {
            onExit(BodyScanExitReason.Aborted)
        }

        state is BodyScanFlowState.Content -> {
            LaunchedEffect(Unit) {
                controller.navigate(
                    route = BodyScanUserFlowNav.CONTENT.route,
                    navOptions = navOptions {
                        // Popping LOADING inclusively removes it from the back stack, so
                        // navigating up from the first step finds nothing to return to and aborts
                        // instead of reopening the loader.
                        popUpTo(BodyScanUserFlowNav.LOADING.route) { inclusive = true }
                    },
                )
            }
        }

        state == BodyScanFlowState.Loading -> {
            LoadingScreen(modifier = Modifier.fillMaxSize())
        }

        state is BodyScanFlowState.Error -> {
            // Retry resends Load with the same initial steps; back aborts the flow.
            BodyScanErrorContent(
                onRetry = { send(BodyScanFlowAction.Load(initialSteps)) },
                onBack = { onExit(BodyScanExitReason.Aborted) },
            )
        }
    }
}

@Composable
internal fun BodyScanFinishing(
    onExit: (BodyScanExitReason) -> Unit,
) {
    // Both lookups use the same owner, class and factory, so they resolve one view model: the
    // store for sending and its state for rendering.
    val store = viewModel<BodyScanFlowViewModel>(
        viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current,
        factory = LocalBodyScan.rememberViewModels(),
    ).store
    val state by viewModel<BodyScanFlowViewModel>(
        viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current,
        factory = LocalBodyScan.rememberViewModels(),
    ).store.state.collectAsStateWithLifecycle()
    when (val s = state) {
        is BodyScanFlowState.Finishing -> {
            BodyScanFinishing(s, onExit = onExit)
        }

        is BodyScanFlowState.Error -> {
            NoomLogger.e("BodyScan", "Error occurred while finishing from state ${s.previousState}")
            // Logs the error after the state description, then shows the error screen with retry
            // and back actions.
            NoomLogger.log(s.error)
            BodyScanErrorContent(
                onRetry = { s.bodyScanResults?.let {
                    store.send(BodyScanFlowAction.FlowFinished(it))
                } },
                onBack = { onExit(BodyScanExitReason.Aborted) },
            )
        }

        else -> Unit
    }
}

@Composable
private fun BodyScanFinishing(
    state: BodyScanFlowState.Finishing,
    onExit: (BodyScanExitReason) -> Unit,
) {
    // The bottom-sheet controller from the local is cast to the flow's sheet type, so showForState
    // below can accept a BodyScanPermissionsBottomSheet.
    @Suppress("UNCHECKED_CAST")
    val controller = LocalBottomSheetController.current as ModalBottomSheetController<BodyScanFlowBottomSheet>
    val currentSheet = controller.currentValue
    val permissions = BodyScanPermissions.WhileProcessing
    // A separate permission state for background processing
    val permissionState = rememberNoomPermissionState(permissions.permission) { _, _ ->
        // No-op
    }
    val isFinished = state.uploadStarted
    // We only check permissions after starting upload
    LaunchedEffect(isFinished) {
        // Runs each time uploadStarted changes. If the permission is granted or cannot be asked,
        // the flow exits with Success at once; otherwise the permissions sheet is shown and this
        // screen keeps showing the loader underneath.
        if (isFinished) {
            if (permissionState.noomStatus.doNotAsk) {
                onExit(BodyScanExitReason.Success)
            } else {
                controller.showForState(BodyScanPermissionsBottomSheet(permissions))
            }
        }
    }
    LoadingScreen(modifier = Modifier.fillMaxSize())
}

@Composable
internal fun BodyScanContent(
    controller: NavController,
    transition: Transition<EnterExitState>,
    entry: NavBackStackEntry,
    onExit: () -> Unit = { controller.navigateUp() },
) {
    // A missing arguments bundle falls back to step 0, matching stepIndexArg's default.
    val index = entry.arguments?.getInt("step") ?: 0
    val store = viewModel<BodyScanFlowViewModel>(
        viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current,
        factory = LocalBodyScan.rememberViewModels(),
    ).store
    // True only once both the current and target states are Visible, meaning the enter animation
    // has finished; while entering, the current state is still PreEnter.
    val hasSettled = transition.currentState == EnterExitState.Visible && transition.targetState == EnterExitState.Visible
    LaunchedEffect(hasSettled) {
        // The settle report passes no request, unlike the acknowledgement after a ProceedTo, which
        // carries the handled navigation.
        if (hasSettled) {
            // Report the current step once the enter transition has settled
            store.send(BodyScanFlowAction.Navigated(requested = null, index = index))
        }
    }
    val state by store.state.collectAsStateWithLifecycle()
    val s = state
    when (s) {
        is BodyScanFlowState.Content -> {
            // navigating holds a pending request from the store. ProceedTo either pushes a new
            // content entry for nextIndex or, when s.step returns null for that index, moves to
            // the finishing destination.
            s.navigating?.let { navigation ->
                when (navigation) {
                    is Navigate.ProceedTo -> {
                        val nextIndex = navigation.nextIndex
                        val nextStep = s.step(nextIndex)
                        // Keyed on the navigation object, so one request navigates once even while
                        // this destination recomposes.
                        LaunchedEffect(navigation) {
                            if (nextStep != null) {
                                controller.navigate(BodyScanUserFlowNav.CONTENT.withArgs(stepIndexArg to nextIndex))
                                store.send(BodyScanFlowAction.Navigated(navigation, index = nextIndex))
                            } else {
                                controller.navigate(route = BodyScanUserFlowNav.FINISHING.route) {
                                    // popUpTo HOST without inclusive pops every destination above
                                    // the graph root, leaving FINISHING alone on the stack so back
                                    // cannot return to a step.
                                    popUpTo(BodyScanUserFlowNav.HOST.route)
                                }
                            }
                        }
                    }
                }
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Renders the step at this entry's own index rather than the store's latest index,
                // so an entry still animating out keeps showing its own step.
                BodyScanStepContent(store, state.step(index))
            }
        }

        is BodyScanFlowState.Closing -> {
            // Keyed on the state value, so onExit runs once per Closing value. From the host this
            // pops one entry, or aborts when nothing is left to pop.
            LaunchedEffect(s) {
                onExit()
            }
        }

        is BodyScanFlowState.Finishing -> {
            // Finishing is handled in the parent nav graph
            LaunchedEffect(s) {
                // Reaching Finishing while on a content step jumps to the finishing destination
                // and clears the graph, the same way ProceedTo does when no next step exists.
                controller.navigate(route = BodyScanUserFlowNav.FINISHING.route) {
                    popUpTo(BodyScanUserFlowNav.HOST.route)
                }
            }
        }

        else -> Unit
    }
}

@Composable
private fun BodyScanStepContent(
    store: Store<BodyScanFlowState, BodyScanFlowAction>,
    step: BodyScanFlowStep?,
) {
    // Each step type maps to its screen, which receives a sub-store read through an extension
    // property scoped to that step type on the flow store. A null step, such as an index past the
    // end, renders nothing.
    when (step) {
        is BodyScanFlowStepIntro -> {
            BodyScanUserFlowIntroScreen(
                store = with(BodyScanFlowStepIntro) { store.introStepStore }
            )
        }
        is BodyScanFlowStepTerms -> {
            BodyScanUserFlowTermsScreen(
                store = with(BodyScanFlowStepTerms) { store.termsStepStore },
            )
        }
        is BodyScanFlowStepUserInfo -> {
            BodyScanUserFlowUserInfoScreen(
                store = with(BodyScanFlowStepUserInfo) { store.userInfoStore },
            )
        }
        is BodyScanFlowStepWeight -> {
            BodyScanUserFlowWeighUpdateScreen(
                store = with(BodyScanFlowStepWeight) { store.weightStepStore },
            )
        }
        is BodyScanFlowStepSex -> {
            BodyScanUserFlowSexUpdateScreen(
                store = with(BodyScanFlowStepSex) { store.sexStepStore },
            )
        }
        is BodyScanFlowStepMode -> {
            BodyScanModeUserFlowScreen(
                store = with(BodyScanFlowStepMode) { store.modeStepStore }
            )
        }
        is BodyScanFlowStepGuidance -> {
            BodyScanGuidanceScreen(
                store = with(BodyScanFlowStepGuidance) { store.guidanceStepStore },
            )
        }
        is BodyScanFlowStepPrism -> {
            BodyScanUserFlowPrismScreen(
                store = with(BodyScanFlowStepPrism) { store.prismStepStore }
            )
        }
        is BodyScanFlowStepAccuracyReview -> {
            BodyScanAccuracyReviewScreen(
                store = with(BodyScanFlowStepAccuracyReview) { store.accuracyReviewStepStore },
            )
        }
        null -> Unit
    }
}

@Composable
@Deprecated("For testing only")
fun StubScreen(
    currentStep: BodyScanFlowStep,
    send: (BodyScanFlowAction) -> Unit,
    params: BodyScanFlowStep.StepParams<BodyScanFlowStep>?,
) {
    // Shows the step and its params as plain text, with Proceed and Exit buttons that send the
    // flow actions straight to the store.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildString {
                append("Stub screen for ")
                append(currentStep)
                append(": ")
                append(params)
            }
        )
        // The weighted spacer takes the remaining height, pinning the button row to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons take weight 1f, so they split the row width equally around the 8 dp
            // gap.
            Neo.Button(
                modifier = Modifier.weight(1f),
                onClick = { send(BodyScanFlowAction.Proceed) },
                text = "Proceed",
            )
            Neo.Button(
                modifier = Modifier.weight(1f),
                onClick = { send(BodyScanFlowAction.Exit) },
                text = "Exit",
            )
        }
    }
}

/**
 * True for Granted or CannotAsk. In both cases there is nothing to prompt for, so finishing exits
 * without showing the sheet.
 */
private val NoomPermissionStatus.doNotAsk: Boolean
    get() = this is NoomPermissionStatus.Granted || this is NoomPermissionStatus.CannotAsk

//region Navigation arguments
val stepIndexArg = navArgument(name = "step") {
    // With default 0, a content route without an explicit step opens the first step.
    defaultValue = 0
    type = NavType.IntType
}
//endregion

//region Previews
@Composable
private fun StepPreview(
    isTransparent: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Mimics the host layout: the content is padded by the app bar height unless the bar is
    // transparent, and the bar itself is drawn alongside it.
    BodyScanTheme {
        Box(
            Modifier.padding(top = if (isTransparent) 0.dp else Sizes.topAppBarHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        BodyScanTopAppBar(isTransparent) {}
    }
}

@Preview
@Composable
private fun PreviewBodyScanIntroScreen() {
    // The intro preview uses a transparent bar, matching zero top padding, while the other step
    // previews keep the opaque bar height.
    StepPreview(isTransparent = true) {
        BodyScanIntroScreenPreview()
    }
}

@Preview
@Composable
private fun PreviewTermsContent() {
    StepPreview {
        TermsContentPreview()
    }
}

@Preview
@Composable
private fun PreviewBodyScanUserWeightScreen() {
    StepPreview {
        BodyScanUserWeightScreenPreview()
    }
}

@Preview
@Composable
private fun PreviewAgeScreenProceed() {
    StepPreview {
        BodyScanUserSexScreenPreview()
    }
}

@Preview
@Composable
private fun PreviewGuidanceScreen() {
    // Builds a guidance content state from the default media type's pages, with page index 5 both
    // current and focused.
    val pages = GuidanceMediaType.DEFAULT.pages
    val guidanceStepParams = BodyScanFlowStepGuidance.Params(pages)
    val guidanceState = BodyScanFlowStepGuidance.State.Content(
        guidanceStepParams,
        currentPageIndex = 5,
        focusedPageIndex = 5,
    )
    StepPreview {
        // The send lambda is empty, so interactions in the preview do nothing.
        BodyScanGuidanceScreen(guidanceState) {  }
    }
}
//endregion
