/*
 * Renders a tool's "more info" sheet from a State and reports user taps back as Event values
 * through a dispatch function. The public screen places that dispatch in a composition local, then
 * chooses what to draw from the state. Content lays out the tool name, a favorite toggle row, a
 * learn-more row and a close button, and it reads dispatch from the local rather than taking it as
 * a parameter. Item is the shared clickable icon-and-label row used by both option rows.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.moreinfo.Event
import com.solveren.toolbelt.domain.coursepack.moreinfo.State
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.usertasks.activity.meditation
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.common.ui.R as CommonR

// Lets nested composables send events without passing dispatch down explicitly.
private val LocalDispatch = localDispatchOf<Event>()

@Composable
fun ToolbeltMoreInfoScreen(state: State, dispatch: (Event) -> Unit) {
    // Content reads LocalDispatch.current, so it has to be composed inside this provider to reach
    // the dispatch passed in here.
    CompositionLocalProvider(
        LocalDispatch provides dispatch
    ) {
        // TogglingFavorite draws its wrapped content, so the sheet stays on screen during that
        // state. ShowingToolOnboarding, Loading and Closing draw nothing from this composable.
        when (state) {
            is State.Content -> Content(state)
            is State.TogglingFavorite -> Content(state.content)
            is State.ShowingToolOnboarding,
            is State.Loading,
            is State.Closing -> {
            }
        }
    }
}

@Composable
private fun Content(content: State.Content) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier.padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(4.gp))
        Text(
            text = content.tool.name,
            style = NoomTypography.h1,
            color = NoomColor.almostBlack(),
        )
        Spacer(Modifier.height(4.gp))
        // The icon and the label both switch on isFavorite, and the label names the action a tap
        // performs. For example, isFavorite = true shows the favorite icon with the
        // remove-from-favorites text. A tap sends ToggleFavorite whichever way the flag is set.
        Item(
            painter = painterResource(
                if (content.isFavorite) {
                    R.drawable.ic_toolbelt_favorite
                } else {
                    R.drawable.ic_toolbelt_not_favorite
                }
            ),
            label = stringResource(
                if (content.isFavorite) {
                    R.string.toolbelt_remove_from_favorites
                } else {
                    R.string.toolbelt_add_to_favorites
                }
            ),
            onClick = { dispatch(Event.ToggleFavorite) }
        )
        Divider(Modifier.height(1.dp))
        // This row's icon and text never change, and a tap sends ShowToolOnboarding.
        Item(
            painter = painterResource(R.drawable.ic_toolbelt_info),
            label = stringResource(R.string.toolbelt_learn_more_about_tool),
            onClick = { dispatch(Event.ShowToolOnboarding) }
        )
        Divider(Modifier.height(1.dp))
        Spacer(Modifier.height(4.gp))
        // Spans the full width and sends Close, ending the column below the final divider.
        TertiaryButton(
            text = stringResource(CommonR.string.action_close),
            onClick = { dispatch(Event.Close) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * clickable comes before padding in the modifier chain, so the vertical padding is part of the
 * tappable area. The image has a null content description, so accessibility services read only the
 * label text.
 */
@Composable
private fun Item(painter: Painter, label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painter, contentDescription = null)
        Spacer(Modifier.width(2.gp))
        Text(
            text = label,
            style = NoomTypography.p2,
            color = NoomColor.almostBlack(),
        )
    }
}

/**
 * Previews the Content state with the meditation tool marked as a favorite, so it shows the
 * remove-from-favorites wording; dispatch ignores every event.
 */
@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
        ToolbeltMoreInfoScreen(
            state = State.Content(
                meditation,
                isFavorite = true,
                category = null,
                source = CoursepackSource.AllTools,
            ),
            dispatch = {}
        )
    }
}
