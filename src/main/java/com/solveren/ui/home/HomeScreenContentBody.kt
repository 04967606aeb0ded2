/*
 * Renders the home screen body as a composable function object. It hands the view state, the
 * toolbar state, the two shortcut rows and the fragment's callbacks to HomeScreenScaffold. It then
 * fills the scaffold's content slot with the task list, or with a loading screen. Analytics
 * objects and the card style are provided as composition locals around that content.
 */
package com.solveren.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solveren.home.Shortcut
import com.solveren.home.nx1.LocalHomeToolItemAnalytics
import com.solveren.home.ui.HomeToolbarState
import com.solveren.home.viewstate.HomeViewState
import com.solveren.telehealth.LocalTelehealthAnalytics
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.home.compose.HomeScreenScaffold
import com.solveren.ui.neo.styles.CardStyle
import com.solveren.ui.neo.styles.LocalNeoCardStyle

internal class HomeScreenContentBody(
    private val fragment: HomeFragment,
    private val state: State<HomeViewState>,
    private val toolbarState: HomeToolbarState,
    private val cardStyle: CardStyle?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each callback reference is remembered against its receiver, so the scaffold gets the
        // same object across recompositions until the fragment or view model changes.
        val navigateToInActivityWebViewFunction = remember(fragment) { fragment::navigateTo }
        val showTooltipFunction = remember(fragment) { fragment::showNoomcoinTooltip }
        val triggerEventFunction = remember(fragment.viewModel) { fragment.viewModel::triggerEvent }

        HomeScreenScaffold(
            state,
            toolbarState,
            {
                // Both shortcut rows are built from the same state, once for the start location
                // and once for the end.
                fragment.ShortcutList(state, Shortcut.Location.Start)
            },
            {
                fragment.ShortcutList(state, Shortcut.Location.End)
            },
            triggerEventFunction,
            navigateToInActivityWebViewFunction,
            showTooltipFunction,
        ) {
            // The provided values reach everything inside this block, including TaskList; a null
            // cardStyle is provided as it is.
            CompositionLocalProvider(
                LocalHomeToolItemAnalytics provides fragment.homeToolItemAnalytics,
                LocalTelehealthAnalytics provides fragment.telehealthAnalytics,
                LocalNeoCardStyle provides cardStyle
            ) {
                // The remember is keyed on the current value, so the derived flag is rebuilt
                // whenever the view state changes. The flag is true when the content or its items
                // are missing. For example, a null contentState gives true, which shows
                // LoadingScreen.
                val isTaskListNullState = remember(state.value) {
                    derivedStateOf {
                        state.value?.contentState?.content?.items == null
                    }
                }
                if (!isTaskListNullState.value) {
                    fragment.TaskList(fragment.viewModel.store, state)
                } else {
                    LoadingScreen(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
