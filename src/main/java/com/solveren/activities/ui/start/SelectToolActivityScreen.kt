/*
 * Renders a picker for tool activities: a title and description from the view state, a scrolling
 * list with one card per activity, and a continue button at the bottom. The screen keeps no state
 * of its own. The highlighted row and whether the button is enabled both come from the state's
 * selected activity. Each row reads the dispatch from a composition local instead of a parameter.
 * Tapping a row sends a SelectActivity action carrying that activity's id, and the button sends
 * Selected.
 */
package com.solveren.activities.ui.start

import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.solveren.activities.R
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.start.SelectToolActivity
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.ui.start.viewstate.SelectToolActivityViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf
import kotlin.ranges.IntRange

// Dispatch provided to the activity rows so they can report a selection.
private val LocalDispatch: ProvidableCompositionLocal<
    (
    StartActivityAction.SelectToolActivityAction
) -> Unit,
    > = localDispatchOf()

/**
 * The caller is expected to feed back a new state after each dispatch. Without that, neither the
 * highlight nor the enabled button ever changes.
 */
@Composable
fun SelectToolActivityScreen(
    state: SelectToolActivityViewState,
    dispatch: (StartActivityAction.SelectToolActivityAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every row below reads LocalDispatch.current, so it must be composed inside this provider to
    // receive this screen's dispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = modifier
                .background(NoomColor.sky)
                .padding(start = 2.gp, top = 3.gp, end = 2.gp, bottom = 2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = state.name,
                color = NoomColor.almostBlack(),
                style = NoomTypography.h2,
            )
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = state.description,
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                minLines = 2,
                style = NoomTypography.p2,
            )
            Spacer(modifier = Modifier.height(2.gp))
            // The weight of 1f gives the list only the height left over by the texts, spacers and
            // button, so the button stays visible while long lists scroll.
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                // The row style is picked per activity: activities whose config has displayDetails
                // get the card with icon and duration, and all others get the plain radio row.
                items(state.activities) { activity ->
                    when (val details = activity.config.displayDetails) {
                        null -> {
                            // A row counts as selected when its id equals the id of the state's
                            // selected activity, so it stays highlighted even if the selected
                            // object is a different instance with the same id.
                            SimpleActivityRow(activity, state.selectedActivity?.id == activity.id)
                        }

                        else -> {
                            DetailedActivityRow(
                                activity,
                                state.selectedActivity?.id == activity.id,
                                details,
                            )
                        }
                    }
                    // This spacer follows every item, including the last, so there is a gap
                    // between the end of the list and the button.
                    Spacer(modifier = Modifier.height(2.gp))
                }
            }
            Spacer(modifier = Modifier.height(1.gp))
            val continueString = stringResource(id = R.string.setup_activity_choice_continue)
            // With no selected activity the button is disabled, so Selected can only be dispatched
            // after a row has been chosen.
            val enabled = state.selectedActivity != null
            SecondaryButton(
                text = continueString,
                onClick = {
                    dispatch(
                        StartActivityAction.SelectToolActivityAction(SelectToolActivity.SelectToolActions.Selected),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
            )
        }
    }
}

@Composable
@Preview
private fun SelectToolActivityScreenPreview() {
    ThemedSurface {
    }
}

/**
 * Displays an icon next to the name, description and duration, and takes its dispatch from
 * LocalDispatch.
 */
@Composable
private fun DetailedActivityRow(
    activity: ToolActivityDefinition,
    isSelected: Boolean,
    displayDetails: ToolActivityDefinition.Config.DisplayDetails,
) {
    val dispatch = LocalDispatch.current
    Card(
        modifier = Modifier.clickable {
            dispatch(
                StartActivityAction.SelectToolActivityAction(
                    SelectToolActivity.SelectToolActions.SelectActivity(activity.id),
                ),
            )
        },
        backgroundColor = if (isSelected) NoomColor.stream else NoomColor.white,
        border = if (isSelected) BorderStroke(1.dp, NoomColor.lagoon) else null,
    ) {
        // fillMaxWidth sits on the inner Row rather than on the Card, unlike in the simple row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val context = LocalContext.current
            // remember has no keys here, so the placeholder drawable is loaded once when the row
            // first enters composition and is reused on every recomposition after that.
            val placeholder: Drawable? = remember {
                ContextCompat.getDrawable(context, R.drawable.ic_meditation_icon_placeholder)
            }
            // Icons are drawn at 9.gp square with rounded corners, and the placeholder is passed
            // along with the URL.
            GlideImage(
                modifier = Modifier
                    .size(9.gp)
                    .clip(RoundedCornerShape(0.5.gp)),
                imageUrl = displayDetails.iconImageUrl,
                placeholder = placeholder,
            )
            Spacer(modifier = Modifier.width(1.gp))
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = activity.name,
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p2medium,
                )
                Spacer(modifier = Modifier.height(0.5.gp))
                Text(
                    text = activity.description,
                    color = NoomColor.grey4,
                    style = NoomTypography.p4,
                )
                Spacer(modifier = Modifier.height(1.gp))
                // When durationRangeMinutes is null this text is empty but still takes up its
                // place below the spacer.
                Text(
                    text = durationLabel(displayDetails.durationRangeMinutes),
                    color = NoomColor.grey4,
                    style = NoomTypography.tag,
                )
            }
        }
    }
}

/**
 * Shows a fixed-height card with a radio indicator and the activity name. It uses the same
 * selection colours and dispatch as the detailed row.
 */
@Composable
private fun SimpleActivityRow(
    activity: ToolActivityDefinition,
    isSelected: Boolean,
) {
    val dispatch = LocalDispatch.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(Sizes.largeButtonHeight)
            .clickable {
                dispatch(
                    StartActivityAction.SelectToolActivityAction(
                        SelectToolActivity.SelectToolActions.SelectActivity(activity.id),
                    ),
                )
            },
        backgroundColor = if (isSelected) NoomColor.stream else NoomColor.white,
        border = if (isSelected) BorderStroke(1.dp, NoomColor.lagoon) else null,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 1.5.gp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null, so the radio button takes no taps of its own. Taps fall through to
            // the card's clickable, and the checked mark only follows isSelected.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = NoomColor.almostBlack(),
                    unselectedColor = NoomColor.sand2,
                ),
            )
            Spacer(modifier = Modifier.width(1.5.gp))
            Text(
                text = activity.name,
                color = NoomColor.almostBlack(),
                style = NoomTypography.p2,
            )
        }
    }
}

// Empty when no range is known; a single value when both ends are equal.
@Composable
private fun durationLabel(range: IntRange?): String =
    when {
        // A missing range gives an empty string rather than a placeholder text.
        range == null -> ""
        // For example, a range of 5..5 formats the single-value string with 5, while 5..15 falls
        // through to the range string with 5 and 15.
        range.first == range.last -> stringResource(R.string.activity_duration_min, range.first)
        else -> stringResource(R.string.activity_duration_range_min, range.first, range.last)
    }
