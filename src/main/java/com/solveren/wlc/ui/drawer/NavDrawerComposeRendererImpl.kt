/*
 * Renders the navigation drawer in Compose by binding a NavDrawerViewModel's store to a header and
 * an item list. DrawerContent sends a Load action once per store, keeps only Content states, and
 * passes that state and the store's send function to the child composables. NavigationEffect acts
 * on any navigation request in the state by launching an intent, launching a tagged host activity
 * or running a legacy item click, then sends Navigated back to the store. Closing the drawer
 * resets the list scroll to the top.
 */
package com.solveren.wlc.ui.drawer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.interfaces.NavDrawerComposeRenderer
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.rememberIntentsLauncher
import com.solveren.wlc.ui.HostActivityLauncherContract
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

class NavDrawerComposeRendererImpl : NavDrawerComposeRenderer {
    @Composable
    override fun DrawerContent(modifier: Modifier) {
        val viewModel = viewModel<NavDrawerViewModel>()
        val store = viewModel.store
        // Keyed on the store, this keeps one send reference across recompositions instead of
        // building a new lambda each time.
        val sendAction = remember(store) { store::send }
        // Null states are dropped and non-Content states filtered out, so state.value is null
        // until the first Content arrives and then holds the last Content seen.
        val state = viewModel.store.state
            .mapNotNull { it }
            .filterIsInstance<NavDrawerState.Content>()
            .collectAsState(initial = null)
        // The cast throws if the hosting activity is not a BaseFragmentActivity.
        val activity = LocalContext.getActivity() as BaseFragmentActivity
        val listState = rememberLazyListState()

        LaunchedEffect(viewModel.store) {
            // Keyed on the store, Load is sent once per store instance rather than on every
            // recomposition; isNeoNavHost tells the store whether the host is a
            // NeoNavHostActivity.
            viewModel.store.send(NavDrawerAction.Load(isNeoNavHost = activity is NeoNavHostActivity, activity = activity))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxSize()
        ) {
            DrawerHeader(state, sendAction)
            DrawerItemsList(state, listState, sendAction)
        }

        // A null state yields a null nav, which NavigationEffect ignores.
        val nav = remember(state.value) { derivedStateOf { state.value?.nav } }
        NavigationEffect(nav.value, sendAction)

        val drawerStatus = remember(state.value) { derivedStateOf { state.value?.currentStatus } }
        // Scroll the list back to the top once the drawer is closed
        LaunchedEffect(drawerStatus.value) {
            if (drawerStatus.value == NavDrawerState.DrawerStatus.Closed) {
                listState.scrollToItem(0)
            }
        }
    }

    @Composable
    fun NavigationEffect(nav: DrawerNavigation?, dispatch: (NavDrawerAction) -> Unit) {
        // Both launchers send Navigated when the launched activity returns, so the store learns
        // the navigation finished.
        val launcher = rememberIntentsLauncher {
            dispatch(NavDrawerAction.Navigated)
        }

        val launcherWithTag = rememberLauncherForActivityResult(contract = HostActivityLauncherContract) {
            dispatch(NavDrawerAction.Navigated)
        }

        val context = LocalContext.current
        val activity = LocalContext.getActivity() as BaseFragmentActivity
        // The effect restarts only when nav changes, so an equal nav value does not launch twice.
        LaunchedEffect(nav) {
            when (nav) {
                is DrawerNavigation.StartIntent -> launcher.launch(nav.intentFactory.invoke(context))
                is DrawerNavigation.StartLaunchTag -> launcherWithTag.launch(nav.tag)
                is DrawerNavigation.LegacyClick -> {
                    // A legacy click has no result callback, so Navigated is sent right after it
                    // runs.
                    nav.item.onClick(activity, nav.analytics, nav.contentResId)
                    dispatch(NavDrawerAction.Navigated)
                }

                null -> {}
            }
        }
    }

    /**
     * Content-change callbacks are ignored and action is never invoked.
     */
    override fun onContentChanged(action: () -> Unit) {
        // noop
    }
}
