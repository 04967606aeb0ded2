/*
 * Shows every toolbelt tool in a scrolling list under a header with a back button, and turns taps
 * into State.Event dispatches. The public AllToolsScreen puts the dispatcher into LocalDispatch.
 * Header and the private list overload read it from there rather than taking it as a parameter, so
 * they must be composed inside that provider. Each row can open its tool or its more-info page,
 * and the tooltip can appear only on the first row.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.AllTools
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.State
import com.solveren.toolbelt.domain.coursepack.StateWithNavigation
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf

// Hands the screen's event dispatcher down to nested composables.
private val LocalDispatch = localDispatchOf<State.Event>()

/**
 * Public entry point, which provides the dispatcher and then stacks the header above the tool
 * list.
 */
@Composable
fun AllToolsScreen(state: AllTools, dispatch: (State.Event) -> Unit) =
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header()
            // This call has no dispatch argument, so it resolves to the private overload.
            // weight(1f) gives the list the column height left after the header, which lets the
            // list scroll inside that space.
            AllToolsScreen(state, modifier = Modifier.weight(1f))
        }
    }

/**
 * Takes the dispatcher from LocalDispatch and lays out one row per tool in tools.tools, in list
 * order.
 */
@Composable
private fun AllToolsScreen(tools: AllTools, modifier: Modifier = Modifier) =
    LocalDispatch.current.let { dispatch ->
        Box(
            modifier = modifier
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyColumn {
                // The index exists only to gate the tooltip. With showTooltip true and three
                // tools, index 0 gets true and indices 1 and 2 get false. Tapping the tooltip
                // first dispatches ShowTooltip(shouldShow = false) and then navigates to more info
                // with CoursepackSource.AllTools.
                itemsIndexed(tools.tools) { index, definition ->
                    CoursepackTool(
                        definition,
                        definition.descriptor,
                        openTool = { dispatch(AllTools.Event.OpenTool(definition)) },
                        openMoreInfo = {
                            dispatch(
                                StateWithNavigation.NavigationEvent.Navigate(
                                    StateWithNavigation.Intent.OpenMoreInfo(
                                        definition,
                                        CoursepackSource.AllTools,
                                    ),
                                ),
                            )
                        },
                        showTooltip = index == 0 && tools.showTooltip,
                        onTooltipTapped = {
                            dispatch(AllTools.Event.ShowTooltip(shouldShow = false))
                            dispatch(
                                StateWithNavigation.NavigationEvent.Navigate(
                                    StateWithNavigation.Intent.OpenMoreInfo(
                                        definition,
                                        CoursepackSource.AllTools,
                                    ),
                                ),
                            )
                        },
                        onTooltipDismissed = { dispatch(AllTools.Event.DismissTooltip) },
                    )
                    // A divider follows every row, including the last one.
                    Divider()
                }
            }
        }
    }

/**
 * Header row holding a back button, a title and a trailing fixed-width gap.
 */
@Composable
private fun Header() = Row(
    modifier = Modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    // The dispatcher is read here in composable scope, so the onClick lambda below captures it.
    val dispatch = LocalDispatch.current
    // Dispatches State.Event.BackPressed. The icon has no content description.
    IconButton(
        onClick = { dispatch(State.Event.BackPressed) },
        content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
    )
    // weight(1f) lets the title take the width between the button and the spacer, and the title is
    // centered within that width.
    Text(
        text = stringResource(R.string.toolbelt_all_tools),
        modifier = Modifier
            .padding(vertical = 2.gp)
            .weight(1f),
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center,
        style = NoomTypography.h3,
    )
    // Reserves a fixed 6.gp width after the title at the end of the row.
    Spacer(Modifier.width(6.gp))
}

/**
 * Preview using sample definitions, no previous state and a no-op dispatcher, so taps have no
 * effect.
 */
@Preview
@Composable
private fun PreviewScreen() = CompassTheme {
    AllToolsScreen(
        AllTools(previous = null, tools = previewToolbeltDefinitions),
        dispatch = {},
    )
}
