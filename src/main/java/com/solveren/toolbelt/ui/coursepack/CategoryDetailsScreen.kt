/*
 * Renders a full-screen view of one category: a fixed close button above a scrollable body with
 * the category's icon, title, description, three help points and one card per tool.
 * CategoryDetailsScreen does not pass its dispatch lambda down; it installs it in LocalDispatch,
 * and Content and Header read it from there. So Content and Header only work when composed under
 * that provider. Every user action becomes an event sent through dispatch. A tool tap sends
 * OpenTool. More info and a tooltip tap send a navigation event that carries the tool, the
 * category and a ProblemSpace source.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.CategoryDetails
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.State
import com.solveren.toolbelt.domain.coursepack.StateWithNavigation
import com.solveren.toolbelt.ui.description
import com.solveren.toolbelt.ui.help1
import com.solveren.toolbelt.ui.help2
import com.solveren.toolbelt.ui.help3
import com.solveren.toolbelt.ui.icon
import com.solveren.toolbelt.ui.title
import com.solveren.toolbelt.ui.toColor
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.usertasks.activity.ActivityDefinition

/**
 * The event sink is kept private to this file, so only the composables here read it, and each
 * reader must sit inside the provider set up in CategoryDetailsScreen.
 */
private val LocalDispatch: ProvidableCompositionLocal<(State.Event) -> Unit> =
    localDispatchOf()

@Composable
fun CategoryDetailsScreen(
    state: CategoryDetails,
    dispatch: (State.Event) -> Unit
) {
    // Providing dispatch here means Header and Content can send events without the lambda being
    // threaded through every call.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(state.category.toColor())) {
            Header()
            // weight(1f) gives the scroll area all the height left below the header, so the header
            // stays put while the body scrolls. The interop connection lets this Compose scrolling
            // join nested scrolling with an enclosing View hierarchy.
            Box(modifier = Modifier
                .weight(1f)
                .nestedScroll(rememberNestedScrollInteropConnection()), contentAlignment = Alignment.TopStart
            ) {
                // The whole body is a single lazy item, so it is laid out as one unit and the list
                // only supplies scrolling, not per-row laziness.
                LazyColumn {
                    item {
                        Content(state)
                    }
                }
            }
        }
    }
}

@Composable
internal fun Content(state: CategoryDetails) {
    // The lambdas given to each tool card capture this value.
    val dispatch = LocalDispatch.current
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 2.gp, top = 2.gp, end = 2.gp)) {
        Image(painter = state.category.icon(), contentDescription = null, modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(1.gp))
        Text(modifier = Modifier.align(Alignment.CenterHorizontally), text = state.category.title(), color = NoomColor.almostBlack(), style = NoomTypography.h1)

        Spacer(modifier = Modifier.height(2.gp))
        Text(text = state.category.description(), color = NoomColor.almostBlack(), style = NoomTypography.p3)
        Spacer(modifier = Modifier.height(3.gp))
        Text(text = stringResource(R.string.toolbelt_how_it_will_help).uppercase(), color = NoomColor.almostBlack(), style = NoomTypography.title)
        Spacer(modifier = Modifier.height(2.gp))
        // repeat gives it = 0, 1, 2, so it + 1 selects help1, help2 and help3 in that order. The
        // else branch cannot be reached while the count is 3; raising the count without adding a
        // branch would throw during composition.
        repeat(3) {
            val text = when (it + 1) {
                1 -> state.category.help1()
                2 -> state.category.help2()
                3 -> state.category.help3()
                else -> error("Unsupported help item number")
            }
            HelpItem(text)
            Spacer(modifier = Modifier.height(1.5.gp))
        }
        Spacer(modifier = Modifier.height(3.gp))

        Text(text = stringResource(R.string.toolbelt_choose_one_of_the_tools_below).uppercase(), color = NoomColor.almostBlack(), style = NoomTypography.title)
        Spacer(modifier = Modifier.height(1.gp))
        // The index is kept only to pick out the first tool for the tooltip.
        state.category.tools.forEachIndexed { i, tool ->
            Card(elevation = 0.dp) {
                CoursepackTool(
                    tool = tool,
                    description = tool.description(state.category) ?: "",
                    openTool = { dispatch(CategoryDetails.Event.OpenTool(tool)) },
                    openMoreInfo = { _: ActivityDefinition.Id ->
                        dispatch(
                            StateWithNavigation.NavigationEvent.Navigate(
                                StateWithNavigation.Intent.OpenMoreInfo(
                                    tool,
                                    CoursepackSource.ProblemSpace,
                                    state.category
                                )
                            )
                        )
                    },
                    showTooltip = i == 0 && state.showTooltip,
                    onTooltipTapped = {
                        dispatch(CategoryDetails.Event.ShowTooltip(false))
                        dispatch(
                            StateWithNavigation.NavigationEvent.Navigate(
                                StateWithNavigation.Intent.OpenMoreInfo(
                                    tool,
                                    CoursepackSource.ProblemSpace,
                                    state.category,
                                    true
                                )
                            )
                        )
                    },
                    onTooltipDismissed = { dispatch(CategoryDetails.Event.DismissTooltip) }
                )
            }
            Spacer(modifier = Modifier.height(1.gp))
        }
    }
}

@Composable
private fun Header() {
    val dispatch = LocalDispatch.current
    // The close icon sends the general BackPressed event rather than a screen-specific one,
    // leaving the state to decide what closing means.
    IconButton(onClick = { dispatch(State.Event.BackPressed) }, content = {
        Icon(
            painter = painterResource(R.drawable.ic_toolbelt_close),
            contentDescription = null
        )
    })
}

@Composable
private fun HelpItem(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkmark has a null content description, so accessibility services read only the
        // help text beside it.
        Image(painterResource(R.drawable.ic_toolbelt_checkmark), null)
        Spacer(modifier = Modifier.width(1.gp))
        Text(text = text, color = NoomColor.almostBlack(), style = NoomTypography.p3)
    }
}

@Preview
@Composable
private fun PreviewScreen() {
    // The preview composes an empty theme and shows none of the screen's content.
    CompassTheme {
    }
}
