/*
 * Builds the home screen from three regions: an app bar at the top, an optional toolbelt bar at
 * the bottom, and caller-supplied content in the space between. Values derived from the shared
 * view state set the background color, decide which app-bar sections appear and decide whether the
 * toolbelt shows. The SubcomposeLayout measures the app bar and the toolbelt first, so that their
 * heights can limit the content's height. It then places the content, the toolbelt and the app
 * bar, in that order, so the app bar is drawn last.
 */
package com.solveren.ui.home.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solveren.home.Event
import com.solveren.home.NavigationIntent
import com.solveren.home.ui.HomeAppBar
import com.solveren.home.ui.HomeCarousel
import com.solveren.home.ui.HomeToolbar
import com.solveren.home.ui.HomeToolbarState
import com.solveren.home.ui.ProgramDateNavigation
import com.solveren.home.ui.rememberHomeToolbarState
import com.solveren.home.viewstate.HomeViewState
import com.solveren.toolbelt.ui.mood.ToolbeltBottomBar
import com.solveren.ui.compose.maybeBackground

@Composable
fun HomeScreenScaffold(
    state: State<HomeViewState?>,
    toolbarState: HomeToolbarState? = rememberHomeToolbarState(),
    toolbarStartActions: @Composable (State<HomeViewState?>) -> Unit = {},
    toolbarEndActions: @Composable (State<HomeViewState?>) -> Unit = {},
    dispatch: (Event) -> Unit = {},
    navigateTo: (NavigationIntent) -> Unit = {},
    onShowNoomcoinTooltip: ((Offset, IntSize) -> Unit)? = null,
    content: @Composable (State<HomeViewState?>) -> Unit = {},
) {
    // Each derived value is keyed on the current view state object, so it is rebuilt when that
    // object changes; a null view state gives a null color.
    val surfaceColor by remember(state.value) { derivedStateOf { state.value?.theme?.backgroundColor } }
    val carouselPages by remember(state.value) {
        derivedStateOf { state.value?.contentState?.content?.carouselPages }
    }
    val programNavigation by remember(state.value) {
        derivedStateOf { state.value?.contentState?.programNavigation }
    }
    // Comparing with true makes a null view state or an unset flag count as hidden.
    val toolbeltShown by remember(state.value) { derivedStateOf { state.value?.toolbeltShown == true } }

    // When program navigation or carousel pages are null, the matching slot is passed as null
    // instead of an empty composable.
    val appBar = @Composable {
        HomeAppBar(
            toolbarContent = {
                HomeToolbar(
                    state = toolbarState ?: rememberHomeToolbarState(),
                    startActions = { toolbarStartActions(state) },
                    endActions = { toolbarEndActions(state) },
                )
            },
            programNavigationContent = programNavigation?.let {
                { ProgramDateNavigation(it, dispatch, onShowNoomcoinTooltip) }
            },
            extraContent = carouselPages?.let { { HomeCarousel(it, dispatch) } },
        )
    }

    SubcomposeLayout(
        modifier = Modifier
            .fillMaxSize()
            .maybeBackground(surfaceColor),
    ) { constraints ->
        val width = constraints.maxWidth
        val height = constraints.maxHeight

        // Zeroing the minimums lets each child take its own size; otherwise a fixed incoming size
        // would stretch every bar to fill the screen.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Schedule the app bar
        val appBarPlaceables = subcompose(HomeScaffoldSlots.AppBar) {
            appBar()
        }.map { it.measure(looseConstraints) }
        // Uses the tallest placeable in the slot, or 0 when the slot emits nothing.
        val appBarHeight = appBarPlaceables.maxByOrNull { it.height }?.height ?: 0

        // Schedule the toolbelt
        val toolbarPlaceables = subcompose(HomeScaffoldSlots.Toolbelt) {
            // When the toolbelt is hidden this slot emits nothing, so toolbarHeight is 0 and the
            // content gets that space.
            if (toolbeltShown) {
                ToolbeltBottomBar(
                    onClick = { navigateTo(NavigationIntent.Toolbelt) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                )
            }
        }.map { it.measure(looseConstraints) }
        val toolbarHeight = toolbarPlaceables.maxByOrNull { it.height }?.height ?: 0

        // Schedule the content
        val contentPlaceables = subcompose(HomeScaffoldSlots.Content) {
            content(state)
        }.map { it.measure(looseConstraints.copy(maxHeight = height - appBarHeight - toolbarHeight)) }

        layout(width, height) {
            // Place the content
            contentPlaceables.forEach {
                // The content's top edge sits directly under the app bar.
                it.place(
                    x = 0,
                    y = appBarHeight,
                )
            }
            // Place the toolbelt
            toolbarPlaceables.forEach {
                // The toolbelt's bottom edge lines up with the bottom of the layout.
                it.place(
                    x = 0,
                    y = height - toolbarHeight,
                )
            }
            // Place the app bar
            appBarPlaceables.forEach {
                // Because it is placed last, the app bar draws over the content and the toolbelt
                // wherever they overlap.
                it.place(
                    x = 0,
                    y = 0,
                )
            }
        }
    }
}
