/*
 * Shows a screen where the user picks one activity from a list and then confirms. The caller owns
 * the selection: it passes the current definition in and gets taps through onOptionSelected, so a
 * row only shows as chosen once the caller passes that activity back as definition.
 * SelectToolActivityActionScreen stacks a Prompt, the scrolling ActivityOptionList and a confirm
 * button, and each row is an ActivityOptionListItem whose look follows whether it equals
 * definition. Two previews render the screen with no selection and with the first choice selected.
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
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.toDefaultToolActivityDefinition
import com.solveren.ui.compass.Elevations
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface

/**
 * Hands the tapped item itself to onOptionSelected, not an index, so the caller gets back the
 * exact object taken from activities.
 */
@Composable
private fun ActivityOptionList(
    definition: ToolActivityDefinition?,
    activities: List<ToolActivityDefinition>,
    onOptionSelected: (ToolActivityDefinition) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        items(activities) { activity ->
            val isSelected = definition == activity
            ActivityOptionListItem(
                activity = activity,
                isSelected = isSelected,
                onClick = { onOptionSelected(activity) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Sizes.largeButtonHeight),
            )
            // A spacer follows every row, the last one included, so the list ends with 2.gp of
            // blank space.
            Spacer(Modifier.height(2.gp))
        }
    }
}

@Composable
internal fun ActivityOptionListItem(
    activity: ToolActivityDefinition,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card takes the tap, and its background and border switch together with isSelected;
    // an unselected card has no border at all.
    Card(
        modifier = modifier.clickable { onClick() },
        backgroundColor = if (isSelected) NoomColor.stream else NoomColor.offWhite,
        border = if (isSelected) BorderStroke(1.dp, NoomColor.lagoon) else null,
        elevation = Elevations.high,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 1.5.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onClick set to null the radio button only shows state and takes no taps of its
            // own, so a touch anywhere on the row reaches the card's clickable.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = NoomColor.almostBlack(),
                    unselectedColor = NoomColor.sand2,
                ),
            )
            Spacer(Modifier.width(1.5.gp))
            Text(
                text = activity.name,
                color = NoomColor.almostBlack(),
                style = NoomTypography.p2,
            )
        }
    }
}

@Composable
private fun Prompt(title: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = NoomColor.almostBlack(),
            style = NoomTypography.h2,
        )
        Spacer(Modifier.height(1.gp))
        // The minimum height keeps the description area at least 12.gp tall, so a short
        // description still reserves that space and the list below starts no higher.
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
 * The two previews differ only in definition; here it is null, so no row is marked and the confirm
 * button is disabled.
 */
@Preview
@Composable
private fun SelectActivityActionScreenNoSelection() {
    ThemedSurface {
        SelectToolActivityActionScreen(
            modifier = Modifier.fillMaxSize(),
            title = "Your title",
            description = "Your description",
            activities = previewActivityDefinitions.first().choices.map { it.toDefaultToolActivityDefinition() },
            definition = null,
            onOptionSelected = {},
            confirmText = "Confirm",
            onConfirm = {},
        )
    }
}

/**
 * Marks the first choice as selected by converting it the same way as the list entries, so it has
 * to compare equal to the first entry for that row to show as selected.
 */
@Preview
@Composable
private fun SelectActivityActionScreenItemSelected() {
    ThemedSurface {
        SelectToolActivityActionScreen(
            modifier = Modifier.fillMaxSize(),
            title = "Your title",
            description = "Your description",
            activities = previewActivityDefinitions.first().choices.map { it.toDefaultToolActivityDefinition() },
            definition = previewActivityDefinitions.first().choices.first().toDefaultToolActivityDefinition(),
            onOptionSelected = {},
            confirmText = "Confirm",
            onConfirm = {},
        )
    }
}

/**
 * The option list takes the remaining height of the column, so the confirm button stays at the
 * bottom. The button is enabled only once an activity is selected.
 */
@Composable
fun SelectToolActivityActionScreen(
    title: String,
    description: String,
    activities: List<ToolActivityDefinition>,
    definition: ToolActivityDefinition?,
    onOptionSelected: (ToolActivityDefinition) -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the sky color also fills the padded margin around
    // the content.
    Column(
        modifier = modifier
            .background(NoomColor.sky)
            .padding(start = 2.gp, top = 3.gp, end = 2.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Prompt(
            title = title,
            description = description,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(2.gp))
        // The list keeps no state of its own; it passes each tap straight to the caller's
        // onOptionSelected.
        ActivityOptionList(
            definition = definition,
            activities = activities,
            onOptionSelected = onOptionSelected,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        Spacer(Modifier.height(1.gp))
        // onConfirm gets no argument, so the caller reads the chosen activity from the same state
        // it passes in as definition.
        SecondaryButton(
            text = confirmText,
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .height(Sizes.largeButtonHeight),
            enabled = definition != null,
        )
    }
}
