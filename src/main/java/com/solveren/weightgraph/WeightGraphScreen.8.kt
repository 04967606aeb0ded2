package com.solveren.weightgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.PaddingValues
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SmallButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedWeight
import com.solveren.usertasks.emojiOrNull
import com.solveren.weightgraph.ui.R

// Sends screen events to the screen's event handler.
private val LocalDispatch = localDispatchOf<Event>()

// Card for the selected weigh-in; tapping it opens the weigh-in editor.
@Composable
private fun SelectionMarker(
    selection: WeightDataPoint?,
    modifier: Modifier = Modifier
) {
    // CompositionLocal values can only be read during composition, so dispatch is captured here
    // for use inside the click lambdas.
    val dispatch = LocalDispatch.current
    // Nothing is drawn when there is no selection or when the selected point's source is not
    // Source.Data, so only recorded weigh-ins get a card.
    if (selection != null && selection.source is Source.Data) {
        Box(
            modifier
                .background(
                    color = NoomColor.avocado,
                    shape = RoundedCornerShape(2.gp)
                )
                .clickable { dispatch(Event.NavigationRequested(NavigationIntent.EditWeighIn)) },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                Modifier.padding(1.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        toFormattedWeight(selection.weight, selection.unitType),
                        color = MaterialTheme.colors.surface,
                        style = NoomTypography.p1medium
                    )
                    Icon(
                        imageVector = Icons.Outlined.Edit,
                        contentDescription = null,
                        Modifier.heightIn(max = 16.dp),
                        tint = MaterialTheme.colors.surface
                    )
                }
                Text(
                    monthDayFormatter.format(selection.date),
                    color = MaterialTheme.colors.surface,
                    style = NoomTypography.label
                )
                Spacer(Modifier.height(8.dp))

                // An unannotated weigh-in opens the annotation flow, while an annotated one shows
                // the dialog for that date. This check must match the button label below.
                val addNoteEventAction =
                    when (selection.annotation) {
                        null -> Event.OpenAnnotation
                        else -> Event.ShowAnnotationDialog(
                            selection.date
                        )
                    }
                SmallButton(
                    onClick = { dispatch(addNoteEventAction) },
                    Modifier.heightIn(max = 20.dp), color = MaterialTheme.colors.surface,
                    contentPadding = PaddingValues.tinyButtonContentPadding,
                ) {
                    // The label follows the same annotation null check as addNoteEventAction, so
                    // "add" and "see" always pair with the matching event.
                    if (selection.annotation == null)
                        Text(
                            stringResource(R.string.weigh_in_annotations_note_button_add),
                            color = MaterialTheme.colors.onSurface,
                            style = NoomTypography.label
                        )
                    else {
                        // The emoji and its spacer appear only when emojiOrNull finds one in the
                        // annotation. Otherwise only the "see" label shows.
                        emojiOrNull(selection.annotation)?.let {
                            Text(
                                text = it,
                                style = NoomTypography.title
                            )
                            Spacer(Modifier.width(0.5.gp))
                        }
                        Text(
                            stringResource(R.string.weigh_in_annotations_note_button_see),
                            color = MaterialTheme.colors.onSurface,
                            style = NoomTypography.label
                        )
                    }
                }
            }
        }
    }
}

/**
 * Button that starts the weight graph share flow.
 */
@Composable
private fun ShareButton(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    // The "shareButton" test tag lets UI tests find this button, and fillMaxWidth = false keeps it
    // at its content width.
    TertiaryButton(
        onClick = { dispatch(Event.ShareWeightGraphStarted) }, modifier
            .padding(horizontal = 1.gp)
            .testTag("shareButton"),
        fillMaxWidth = false
    ) {
        Text(stringResource(R.string.user_screen_track_weight_graph_share_button_text))
    }
}
