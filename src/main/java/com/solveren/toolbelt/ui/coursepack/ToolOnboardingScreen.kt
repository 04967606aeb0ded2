/*
 * Renders an onboarding page for one tool: a close button above a scrolling body that shows the
 * tool's image, name, summary, three labelled cards and a continue button. ToolOnboardingScreen
 * places the caller's dispatch function into a composition local, and Header and Content read it
 * from LocalDispatch rather than taking it as a parameter. Closing sends BackPressed. Continuing
 * sends a navigation event that opens the tool and carries the onboarding's source. Header and
 * Content see that dispatch only when composed under ToolOnboardingScreen's provider; anywhere
 * else they get whatever default localDispatchOf supplies.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.State
import com.solveren.toolbelt.domain.coursepack.StateWithNavigation
import com.solveren.toolbelt.domain.coursepack.ToolOnboarding
import com.solveren.toolbelt.ui.how
import com.solveren.toolbelt.ui.toPainter
import com.solveren.toolbelt.ui.what
import com.solveren.toolbelt.ui.why
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.pillShape

/**
 * Private to this file, so only the composables here can read the dispatch that
 * ToolOnboardingScreen provides.
 */
private val LocalDispatch: ProvidableCompositionLocal<(State.Event) -> Unit> = localDispatchOf()

@Composable
internal fun Content(onboarding: ToolOnboarding) {
    // Read once per composition, and the continue lambda below captures this value.
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The painter is derived from the tool id, and the null content description makes the
        // image decorative, leaving the name text to identify the tool.
        Image(
            painter = onboarding.tool.id.toPainter(),
            contentDescription = null,
            modifier = Modifier.size(10.gp)
        )
        Spacer(Modifier.height(2.gp))
        Text(text = onboarding.tool.name, style = NoomTypography.h2)
        Spacer(Modifier.height(2.gp))
        // The summary resource takes the tool name as its single format argument.
        Text(
            text = stringResource(id = R.string.toolbelt_tool_summary, onboarding.tool.name),
            textAlign = TextAlign.Center,
            style = NoomTypography.p2
        )
        Spacer(Modifier.height(2.gp))
        // Each card pairs a localized label with body text derived from the tool id by what, how
        // or why, and each card gets its own background colour.
        ItemCard(stringResource(id = R.string.toolbelt_what), onboarding.tool.id.what(), NoomColor.sky)
        Spacer(Modifier.height(2.gp))
        ItemCard(stringResource(id = R.string.toolbelt_how), onboarding.tool.id.how(), NoomColor.conch)
        Spacer(Modifier.height(2.gp))
        ItemCard(stringResource(id = R.string.toolbelt_why), onboarding.tool.id.why(), NoomColor.mint)
        Spacer(Modifier.height(2.gp))
        SecondaryButton(
            stringResource(id = R.string.toolbelt_continue),
            {
                // Wraps an OpenTool intent in a Navigate event, passing the onboarding's tool and
                // source through unchanged.
                dispatch(
                    StateWithNavigation.NavigationEvent.Navigate(
                        StateWithNavigation.Intent.OpenTool(onboarding.tool, onboarding.source)
                    )
                )
            },
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(2.gp))
    }
}

@Composable
private fun Header() {
    val dispatch = LocalDispatch.current
    // The close icon has no content description, and tapping it sends the same BackPressed event
    // for every tool.
    IconButton(
        onClick = { dispatch(State.Event.BackPressed) },
        content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
    )
}

/**
 * Draws a flat card with a 1dp grey2 border and zero elevation. The title sits uppercased on a
 * pill-shaped coloured label, with the body text below it.
 */
@Composable
private fun ItemCard(title: String, text: String, backgroundColor: Color) {
    Card(
        border = BorderStroke(1.dp, NoomColor.grey2),
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier.padding(2.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background is applied before the padding, so the pill colour also fills the
                // horizontal padding around the title.
                Text(
                    text = title.uppercase(),
                    modifier = Modifier
                        .background(backgroundColor, pillShape)
                        .padding(horizontal = 1.gp),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.title
                )
                Spacer(Modifier.height(1.gp))
                Text(
                    text = text,
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p2
                )
            }
        }
    )
}

@Composable
fun ToolOnboardingScreen(state: ToolOnboarding, dispatch: (State.Event) -> Unit) {
    // Every composable called inside this block, Header and Content included, reads this dispatch
    // through LocalDispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header()
            // weight(1f) gives this box all the height left under the header. The nested-scroll
            // interop connection lets the inner LazyColumn's scrolling reach a View-based
            // scrolling parent. Because Content is the list's only item, the list scrolls the
            // whole body as one unit.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                contentAlignment = Alignment.TopStart
            ) { LazyColumn { item { Content(state) } } }
        }
    }
}

/**
 * Preview entry that composes only an empty CompassTheme block.
 */
@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme { }
}
