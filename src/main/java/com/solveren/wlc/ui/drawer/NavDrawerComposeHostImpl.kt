/*
 * Hosts a Material modal drawer in Compose and keeps it in step with the nav drawer view model's
 * store. openDrawer and closeDrawer only write two snapshot states. A LaunchedEffect in
 * SyncDrawerState watches those states, animates the drawer, runs any queued callback after a
 * close and then clears both. The store's Content state drives the drawer in the other direction:
 * a changed requestedStatus opens or closes it. Once an animation settles, the drawer's target
 * value is sent back as ReportStatus. Requests therefore take effect only while DrawerHost is
 * composed.
 */
package com.solveren.wlc.ui.drawer

import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.solveren.android.base.interfaces.ComposeDrawerHost
import com.solveren.android.base.interfaces.NavDrawerComposeRenderer
import com.solveren.android.base.interfaces.NavDrawerHost
import com.solveren.ui.compose.MaxWidthRectangleShape

import kotlinx.coroutines.flow.mapNotNull

class NavDrawerComposeHostImpl(
    private val renderer: NavDrawerComposeRenderer,
) : NavDrawerHost, ComposeDrawerHost {

    /**
     * Holds the drawer value asked for by openDrawer or closeDrawer; the first effect in
     * SyncDrawerState consumes it and resets it to null.
     */
    private val pendingState = mutableStateOf<DrawerValue?>(null)
    /**
     * Runs only after a requested close finishes; an open request clears it without running it.
     */
    private val pendingAction = mutableStateOf<(() -> Unit)?>(null)

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun DrawerHost(
        drawerState: DrawerState,
        content: @Composable () -> Unit,
    ) {
        val viewModel: NavDrawerViewModel = viewModel<NavDrawerViewModel>()
        // Remembered per store so the bound send reference keeps the same identity across
        // recompositions.
        val dispatch = remember(viewModel.store) { viewModel.store::send }

        val isOpen = drawerState.isOpen

        val drawerShape = MaxWidthRectangleShape(maxWidth = 250.dp)

        // With gesturesEnabled tied to isOpen, the user can swipe the drawer closed but cannot
        // swipe it open while it is closed.
        ModalDrawer(
            drawerState = drawerState,
            drawerContent = {
                renderer.DrawerContent(modifier = Modifier.requiredWidth(250.dp))
            },
            gesturesEnabled = isOpen,
            drawerShape = drawerShape,
            content = content,
        )

        SyncDrawerState(
            drawerState = drawerState,
            viewModel = viewModel,
            dispatch = dispatch,
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SyncDrawerState(
        drawerState: DrawerState,
        viewModel: NavDrawerViewModel,
        dispatch: (NavDrawerAction) -> Unit,
    ) {
        // Keyed on the requested value, so the effect restarts when a request arrives, is cleared,
        // or is replaced by a request for the other value while one is still pending.
        LaunchedEffect(key1 = pendingState.value) {
            when (pendingState.value) {
                DrawerValue.Open -> {
                    // open() suspends until the animation ends, so the resets below run only once
                    // the drawer is open; a new request cancels this run before they execute.
                    drawerState.open()
                    pendingState.value = null
                    pendingAction.value = null
                }
                DrawerValue.Closed -> {
                    drawerState.close()
                    // Invoked after close() returns, so the callback sees a fully closed drawer.
                    pendingAction.value?.invoke()
                    pendingState.value = null
                    pendingAction.value = null
                }
                null -> {
                    pendingState.value = null
                    pendingAction.value = null
                }
            }
        }

        // mapNotNull drops non-Content states, so the value stays at the last Content seen, and
        // stays null until the first one arrives.
        val state =
            viewModel.store.state
                .mapNotNull { it as? NavDrawerState.Content }
                .collectAsState(initial = null)

        // Until a Content state arrives, the store-driven effects below stay out of composition.
        if (state.value == null) return

        val requestedStatus = state.value?.requestedStatus

        // Keyed only on requestedStatus. If Open is requested while currentStatus is Closed,
        // open() runs; if it already matches, nothing happens.
        LaunchedEffect(key1 = requestedStatus) {
            val requestedStatus = state.value?.requestedStatus
            if (requestedStatus != null && requestedStatus != state.value?.currentStatus) {
                when (requestedStatus) {
                    NavDrawerState.DrawerStatus.Open -> {
                        drawerState.open()
                    }
                    NavDrawerState.DrawerStatus.Closed -> {
                        drawerState.close()
                    }
                }
            }
        }

        if (state.value?.currentStatus != null) {
            LaunchedEffect(
                key1 = drawerState.targetValue,
                key2 = drawerState.isAnimationRunning,
                key3 = state.value?.currentStatus,
            ) {
                if (drawerState.isAnimationRunning) {
                    // Report only once the animation has finished; the effect reruns when it does.
                    return@LaunchedEffect
                }

                // For example, when the animation has settled with targetValue Open and
                // currentStatus Closed, ReportStatus(Open) is dispatched; if the two already
                // match, nothing is sent.
                val reportedStatus =
                    when (drawerState.targetValue) {
                        DrawerValue.Closed -> NavDrawerState.DrawerStatus.Closed
                        DrawerValue.Open -> NavDrawerState.DrawerStatus.Open
                    }

                if (reportedStatus != state.value?.currentStatus) {
                    dispatch(NavDrawerAction.ReportStatus(reportedStatus))
                }
            }
        }
    }

    override fun closeDrawer(then: () -> Unit) {
        pendingAction.value = then
        pendingState.value = DrawerValue.Closed
    }

    override fun openDrawer() {
        pendingState.value = DrawerValue.Open
    }
}

private val DrawerValue?.asDrawerStatus: NavDrawerState.DrawerStatus?
    get() = when (this) {
        null -> null
        DrawerValue.Closed -> NavDrawerState.DrawerStatus.Closed
        DrawerValue.Open -> NavDrawerState.DrawerStatus.Open
    }
