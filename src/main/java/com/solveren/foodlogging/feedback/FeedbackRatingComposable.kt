/*
 * Renders a meal-feedback card with a row of stars, toggleable reason chips, a free-text field and
 * a submit button that passes the rating, reasons and text to the caller. FeedbackRating holds all
 * three pieces of state in saveable holders and passes the values and change callbacks down to
 * StarRatingBar, FeedbackOptions and FeedbackInput. When a star is tapped, shouldClearFeedback
 * compares the old and new ratings before the new one is stored. Chosen reasons are dropped
 * whenever the rating crosses the five-star boundary, and onRateSelected is notified afterwards.
 */
package com.solveren.foodlogging.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.foodlogging.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.SimpleFlowRow

@Composable
fun FeedbackRating(
    feedbackOptions: List<FeedbackOptions>,
    onRateSelected: () -> Unit,
    onButtonClick: (info: FeedbackInfo) -> Unit,
) {
    // Starts at NO_STAR_RATING (0), which hides both the chips and the text field and gives the
    // button its close label. rememberSaveable keeps the value across configuration changes.
    var rating by rememberSaveable { mutableIntStateOf(NO_STAR_RATING) }
    // The typed text survives rating changes, unlike the selected reason chips.
    var feedbackInput by rememberSaveable { mutableStateOf("") }
    // Chosen reasons in the order they were tapped. The contains check in the toggle below keeps
    // an option from appearing twice.
    var selectedReasonChip by rememberSaveable {
        mutableStateOf<List<FeedbackOptions>>(emptyList())
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = NoomColor.sand2,
                    shape = RoundedCornerShape(1.gp)
                )
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.rate_feedback_title),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
            )

            Spacer(modifier = Modifier.height(1.gp))

            // The clear check has to run before rating is overwritten, because it compares the
            // previous value with the new one. For example, 3 to 5 clears the chips, while 3 to 2
            // keeps them.
            StarRatingBar(rating = rating) { newRating ->
                if (shouldClearFeedback(rating, newRating)) {
                    selectedReasonChip = emptyList()
                }

                rating = newRating

                // Fires on every star tap, including a tap on the star that already matches the
                // current rating.
                onRateSelected()
            }

            FeedbackOptions(
                rating = rating,
                feedbackOptions = feedbackOptions,
                selectedReasonChip = selectedReasonChip,
                onOptionSelected = { feedbackOption ->
                    if (selectedReasonChip.contains(feedbackOption)) {
                        // The minus-assign on a var List builds a new list without the option and
                        // reassigns the state, so every chip's selected flag recomposes.
                        selectedReasonChip -= feedbackOption
                    } else {
                        selectedReasonChip += feedbackOption
                    }
                },
            )

            FeedbackInput(
                rating = rating,
                feedback = feedbackInput,
                onFeedbackInputChange = { newInput -> feedbackInput = newInput }
            )
        }
        Spacer(modifier = Modifier.height(3.gp))

        // With no star chosen, the click still produces FeedbackInfo(0, empty list, empty text),
        // because the text field has stayed hidden and the chips were never shown.
        CompassButton(
            onClick = {
                onButtonClick(FeedbackInfo(rating, selectedReasonChip, feedbackInput))
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("id_meal_feedback_submit_button")
        ) {
            // The label depends only on whether any star has been chosen.
            Text(
                text = if (rating != NO_STAR_RATING) {
                    stringResource(R.string.feedback_submit_button)
                } else {
                    stringResource(R.string.feedback_close_button)
                }
            )
        }
    }
}

@Composable
fun ColumnScope.FeedbackOptions(
    rating: Int,
    feedbackOptions: List<FeedbackOptions>,
    selectedReasonChip: List<FeedbackOptions>,
    onOptionSelected: (FeedbackOptions) -> Unit,
) {
    // The until range covers ratings 1 through 4 and excludes FIVE_STAR_RATING. This matches
    // shouldClearFeedback, which drops reasons when the rating moves to or from five.
    AnimatedVisibility(visible = rating in ONE_STAR_RATING until FIVE_STAR_RATING) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(1.gp))
            Text(
                text = stringResource(R.string.rate_feedback_options_title),
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(2.gp))

            SimpleFlowRow(horizontalAlignment = Alignment.Start, verticalGap = 1.gp, horizontalGap = 4.dp) {
                // A chip's selected look comes only from membership in selectedReasonChip, so the
                // chip itself stores no selection.
                feedbackOptions.forEach { option ->
                    TextChip(
                        text = stringResource(option.text),
                        onClick = {
                            onOptionSelected(option)
                        },
                        selected = selectedReasonChip.contains(option),
                        modifier = Modifier.testTag(option.testTag())
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnScope.FeedbackInput(
    rating: Int,
    feedback: String,
    onFeedbackInputChange: (String) -> Unit
) {
    // Shown for any chosen rating from 1 to 5. Only the placeholder text and the minimum height
    // change at five stars.
    AnimatedVisibility(
        visible = rating != NO_STAR_RATING,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(1.gp))

            OutlinedTextField(
                value = feedback,
                onValueChange = onFeedbackInputChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("id_meal_feedback_textbox"),
                placeholder = {
                    Text(
                        text = if (rating == FIVE_STAR_RATING) {
                            stringResource(id = R.string.rate_feedback_note_five_star)
                        } else {
                            stringResource(id = R.string.rate_feedback_note)
                        },
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                minLines = if (rating == FIVE_STAR_RATING) {
                    2
                } else {
                    1
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = NoomColor.lagoon,
                    unfocusedBorderColor = NoomColor.sand2,
                    cursorColor = NoomColor.lagoon
                )
            )
        }
    }
}

/**
 * Draws count stars, and star n is filled when n ≤ rating, so a rating of 3 fills stars 1–3 and
 * leaves 4–5 grey. Tapping star n reports n, so the bar never reports 0 and a repeated tap reports
 * the same value again. Any rating at or above count fills every star.
 */
@Composable
fun StarRatingBar(
    count: Int = 5,
    rating: Int,
    onRatingChanged: (Int) -> Unit
) {
    Row(
        modifier = Modifier.selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (starNumber in 1..count) {
            val isFilled = starNumber <= rating
            // Icons.Default is the same icon set as Icons.Filled, so filled and empty stars share
            // a shape and differ only by the tint chosen below.
            val starIcon = if (isFilled) Icons.Filled.Star else Icons.Default.Star
            val starColor = if (isFilled) {
                NoomColor.yolk
            } else {
                NoomColor.grey1
            }

            Icon(
                imageVector = starIcon,
                contentDescription = null,
                modifier = Modifier
                    .selectable(
                        selected = isFilled,
                        onClick = { onRatingChanged(starNumber) }
                    )
                    .size(6.gp)
                    .testTag("id_${starNumber}_star_feedback_button"),
                tint = starColor
            )
        }
    }
}

/**
 * A tappable text pill that shows selection only through its background colour. With indication
 * set to null there is no press ripple. Because padding comes after clickable in the modifier
 * chain, the padded area around the text also responds to taps.
 */
@Composable
private fun TextChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    val backgroundColor = if (selected) {
        NoomColor.sand1
    } else {
        NoomColor.offWhite
    }

    // Remembered so that the same interaction source is reused across recompositions instead of
    // being created again each time.
    val interactionSource = remember { MutableInteractionSource() }

    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(3.gp))
            .clip(RoundedCornerShape(3.gp))
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = { onClick() }
            )
            .padding(
                horizontal = 1.gp,
                vertical = 0.75.gp
            ),
        style = MaterialTheme.typography.body2
    )
}

/**
 * Previews the card with four reasons and no-op callbacks, so taps change only the local state.
 */
@Composable
@Preview
fun FeedbackRatingPreview() {
    CompassTheme {
        FeedbackRating(
            feedbackOptions = listOf(
                FeedbackOptions.MISSING_INGREDIENTS,
                FeedbackOptions.INCORRECT_INGREDIENTS,
                FeedbackOptions.INACCURATE_PORTIONS,
                FeedbackOptions.SLOW_LOADING_TIME,
            ),
            onRateSelected = {},
            onButtonClick = {}
        )
    }
}

/**
 * Maps each option to its UI test tag. Because this when is used as an expression, it must cover
 * every FeedbackOptions case, so adding a new option requires adding a tag here as well.
 */
private fun FeedbackOptions.testTag() = when (this) {
    FeedbackOptions.MISSING_INGREDIENTS -> {
        "id_missing_ingredients_button"
    }

    FeedbackOptions.INCORRECT_INGREDIENTS -> {
        "id_incorrect_ingredients_button"
    }

    FeedbackOptions.INACCURATE_PORTIONS -> {
        "id_inaccurate_portions_button"
    }

    FeedbackOptions.SLOW_LOADING_TIME -> {
        "id_slow_loading_time_buttion"
    }
}

// Selected reasons are cleared when the rating moves to or from five stars.
private fun shouldClearFeedback(
    oldRating: Int,
    newRating: Int
): Boolean {
    // A move from 0 to 5 also returns true, since 0 ≤ 4, even though no reasons can be selected at
    // that point. Moves such as 5 to 5 or 2 to 4 return false. A rating above 5 falls into neither
    // range.
    val oldInLowerRange = oldRating <= FOUR_STAR_RATING
    val newIsFiveStars = newRating == FIVE_STAR_RATING
    val oldIsFiveStars = oldRating == FIVE_STAR_RATING
    val newInLowerRange = newRating <= FOUR_STAR_RATING

    return (oldInLowerRange && newIsFiveStars) || (oldIsFiveStars && newInLowerRange)
}

/**
 * These constants set the bounds for chip visibility, the reason-clearing rule, the text-field
 * variants and the button label, and 0 means no star has been chosen.
 */
private const val NO_STAR_RATING = 0
private const val ONE_STAR_RATING = 1
private const val FOUR_STAR_RATING = 4
private const val FIVE_STAR_RATING = 5
