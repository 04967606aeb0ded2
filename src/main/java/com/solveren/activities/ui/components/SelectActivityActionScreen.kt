/*
 * Renders a single-choice picker: a centred title and description, a scrollable list of card rows
 * with radio markers, and a full-width confirm button beneath them. The public screen keeps no
 * selection state of its own. The caller passes the current choice in and receives taps through
 * onOptionSelected, so the highlight moves only once the caller stores the new value and
 * recomposition runs. Selection flows down from the screen to the list and to each row, and taps
 * travel back up the same path as callbacks. Two previews show the screen with and without a
 * choice, each holding the selection in local remembered state.
 */
package com.solveren.activities.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.Elevations
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.usertasks.activity.ActivityChoiceDefinition

/**
 * Lays out one card per choice in a lazily composed column and maps each row's tap to the choice
 * it shows, so rows never need to know about the shared callback's signature.
 */
@Composable
private fun ActivityOptionList(
    selectedChoice: ActivityChoiceDefinition?,
    choices: List<ActivityChoiceDefinition>,
    onOptionSelected: (ActivityChoiceDefinition) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
    ) {
        items(choices) { choice ->
            val isSelected = selectedChoice == choice
            ActivityOptionListItem(
                choice = choice,
                isSelected = isSelected,
                onClick = { onOptionSelected(choice) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Sizes.largeButtonHeight)
            )
            // The spacer follows every row, including the last, so the list ends with a 2.gp gap
            // above whatever comes next.
            Spacer(modifier = Modifier.height(2.gp))
        }
    }
}

/**
 * Draws one choice as a tappable card whose background, border and radio marker all switch on
 * isSelected; tapping does not change that flag itself, it only reports the tap through onClick.
 */
@Composable
internal fun ActivityOptionListItem(
    choice: ActivityChoiceDefinition,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is the click target, which is why the radio button below gets no handler of
    // its own.
    Card(
        elevation = Elevations.high,
        modifier = modifier.clickable(
            onClick = { onClick() },
        ),
        backgroundColor = if (isSelected) {
            NoomColor.stream
        } else {
            NoomColor.offWhite
        },
        border = if (isSelected) BorderStroke(width = 1.dp, color = NoomColor.lagoon) else null,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 1.5.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Passing null for onClick makes the radio button display-only, so taps on it fall
            // through to the card's clickable and are not handled twice.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = NoomColor.almostBlack,
                    unselectedColor = NoomColor.sand2,
                ),
            )
            Spacer(modifier = Modifier.width(1.5.gp))
            Text(
                text = choice.name,
                color = NoomColor.almostBlack,
                style = NoomTypography.p2,
            )
        }
    }
}

/**
 * Stacks the title over the description, both centred horizontally, with the description centred
 * inside a box that is at least 12.gp tall, so short descriptions still reserve that height and
 * the list below starts at the same offset.
 */
@Composable
private fun Prompt(title: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = NoomColor.almostBlack,
            style = NoomTypography.h2,
        )
        Spacer(modifier = Modifier.height(1.gp))
        Box(
            modifier = Modifier.defaultMinSize(minHeight = 12.gp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = description,
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2,
            )
        }
    }
}

/**
 * Fills the given space with a padded column: prompt at the top, choice list in the middle and
 * confirm button at the bottom.
 */
@Composable
fun SelectActivityActionScreen(
    title: String,
    description: String,
    choices: List<ActivityChoiceDefinition>,
    selectedChoice: ActivityChoiceDefinition?,
    onOptionSelected: (ActivityChoiceDefinition) -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(NoomColor.sky)
            .padding(
                start = 2.gp,
                top = 3.gp,
                end = 2.gp,
                bottom = 4.gp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Prompt(
            title = title,
            description = description,
            modifier = Modifier
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(2.gp))

        // The weight(1f) modifier gives the list all vertical space left after the prompt and
        // button, so a long list scrolls inside that area instead of pushing the button off
        // screen.
        ActivityOptionList(
            selectedChoice = selectedChoice,
            onOptionSelected = onOptionSelected,
            choices = choices,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        Spacer(modifier = Modifier.height(1.gp))

        // Confirming is only possible once a choice has been made.
        SecondaryButton(
            text = confirmText,
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .height(Sizes.largeButtonHeight),
            enabled = selectedChoice != null,
        )
    }
}

/**
 * Preview with the second choice preselected; indexing with [1] needs the first preview definition
 * to offer at least two choices, or it throws.
 */
@Preview
@Composable
private fun SelectActivityActionScreenItemSelected() {
    val choices = remember {
        previewActivityDefinitions.first().choices
    }
    // Keeping the selection in remembered state and writing it back in onOptionSelected lets taps
    // in interactive preview move the highlight.
    var selectedChoice by remember {
        mutableStateOf(
            choices[1],
        )
    }
    ThemedSurface {
        SelectActivityActionScreen(
            title = "Which vegetable?",
            description = "What's your favorite vegetable?",
            choices = choices,
            selectedChoice = selectedChoice,
            onOptionSelected = {
                selectedChoice = it
            },
            confirmText = "Continue",
            onConfirm = {},
        )
    }
}

@Preview
@Composable
private fun SelectActivityActionScreenNoSelection() {
    val choices = remember {
        previewActivityDefinitions.first().choices
    }
    // The explicit nullable type is needed because null alone gives the compiler no element type;
    // starting at null shows the confirm button disabled.
    var selectedChoice by remember {
        mutableStateOf<ActivityChoiceDefinition?>(
            null,
        )
    }
    ThemedSurface {
        SelectActivityActionScreen(
            title = "Which vegetable?",
            description = "What's your favorite vegetable?",
            choices = choices,
            selectedChoice = selectedChoice,
            onOptionSelected = {
                selectedChoice = it
            },
            confirmText = "Continue",
            onConfirm = {},
        )
    }
}
