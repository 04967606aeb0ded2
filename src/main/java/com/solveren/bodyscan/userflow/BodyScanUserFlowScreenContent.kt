/*
 * Renders the body scan flow screen as a composable that takes the scaffold's inner padding: a
 * modal bottom sheet layout wraps the navigation content, and a top app bar is drawn once the flow
 * state is no longer Loading. Sheets are driven by the store state. An effect hands the Content
 * state's sheet to the sheet controller, and the layout's show and dismiss callbacks send actions
 * back to the store. Exit reasons go into a shared mutable state that both the sheet content and
 * the nav content receive.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.solveren.bodyscan.data.BodyScanOnboardingSteps
import com.solveren.bodyscan.ui.common.BodyScanTopAppBar
import com.solveren.bodyscan.ui.common.appBarTitleText
import com.solveren.res.ui.text
import com.solveren.tea.Store
import com.solveren.ui.compose.BottomSheetController
import com.solveren.ui.compose.ModalBottomSheetControllerLayout
import com.solveren.ui.compose.rememberModalBottomSheetController

internal class BodyScanUserFlowScreenContent(
    private val isTransparent: Boolean,
    private val navController: NavHostController,
    private val onExit: (exitReason: BodyScanExitReason) -> Unit,
    private val store: Store<BodyScanFlowState, BodyScanFlowAction>,
    private val exitReasonDelegate: MutableState<BodyScanExitReason>,
    private val steps: List<BodyScanOnboardingSteps>,
    private val appBarPaddingDelegate: State<Dp>,
    private val stateDelegate: State<BodyScanFlowState>,
    private val entryDelegate: State<NavBackStackEntry?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The null argument is the initial value, before any state-driven sheet has been
        // requested.
        val controller = rememberModalBottomSheetController<BodyScanFlowBottomSheet>(null)
        // Hosts the flow's bottom sheets around the nav graph
        ModalBottomSheetControllerLayout(
            controller = controller,
            onShow = { sheet ->
                sendBottomSheetShown(this, sheet, store)
            },
            onDismiss = { sheet ->
                sendBottomSheetDismissed(this, sheet, store)
            },
            sheetContent = {
                // The layout above already reports showing and dismissing.
                BodyScanStateDrivenSheetContent(
                    stateDrivenSheet = controller,
                    onDismiss = { _, _ -> },
                    onShow = { _, _ -> },
                    bottomSheetController = controller,
                    store = store,
                    onExit = onExit,
                    exitReason = exitReasonDelegate,
                )
            },
        ) {
            // Writing the reason to exitReasonDelegate before forwarding means the sheet content,
            // which holds the same delegate, sees the reason that ended the flow.
            BodyScanNavContent(
                navController = navController,
                innerPadding = innerPadding,
                steps = steps,
                onExit = { reason ->
                    exitReasonDelegate.value = reason
                    onExit(reason)
                },
                appBarPadding = appBarPaddingDelegate,
                exitReason = exitReasonDelegate,
            )
        }

        // setup effect for bottom sheet
        val bottomSheet = (stateDelegate.value as? BodyScanFlowState.Content)?.bottomSheetState
        // The key is the sheet value, so the effect restarts only when the state's sheet changes.
        // Any non-Content state yields null, and that null is passed on as well.
        LaunchedEffect(bottomSheet) {
            showBodyScanSheet(bottomSheet, controller)
        }

        // While Loading, no top app bar is composed at all.
        if (stateDelegate.value !is BodyScanFlowState.Loading) {
            val entry = entryDelegate.value
            val state = stateDelegate.value
            // The keys entry and state match what the block reads, so the title is recomputed only
            // when the back stack entry or the flow state changes.
            val appBarTitle = remember(entry, state) {
                appBarTitleText(entryDelegate.value, stateDelegate.value)
            }
            val appBarText = appBarTitle?.text

            // The progress indicator is shown in every non-Loading state except Finishing.
            BodyScanTopAppBar(
                isTransparent = isTransparent,
                title = appBarText,
                shouldShowProgressIndicator = stateDelegate.value !is BodyScanFlowState.Finishing,
                onBack = { navController.popBackOrExit(onExit) },
            )
        }
    }

    /**
     * Back first pops the nav stack. When popBackStack returns false because nothing can be
     * popped, the flow exits as Aborted; this path calls onExit directly and does not write
     * exitReasonDelegate.
     */
    private fun NavHostController.popBackOrExit(onExit: (BodyScanExitReason) -> Unit) {
        if (!popBackStack()) {
            onExit(BodyScanExitReason.Aborted)
        }
    }

    private fun sendBottomSheetShown(
        bottomSheetController: BottomSheetController<BodyScanFlowBottomSheet>,
        it: BodyScanFlowBottomSheet,
        store: Store<BodyScanFlowState, BodyScanFlowAction>
    ) {
        // Reports to the store which sheet became visible.
        store.send(BodyScanFlowAction.BottomSheetShown(it))
    }

    private fun sendBottomSheetDismissed(
        bottomSheetController: BottomSheetController<BodyScanFlowBottomSheet>,
        sheet: BodyScanFlowBottomSheet?,
        store: Store<BodyScanFlowState, BodyScanFlowAction>
    ) {
        // The sheet may be null, and it is forwarded unchanged in the dismissal action.
        store.send(BodyScanFlowAction.BottomSheetDismissed(sheet))
    }
}
