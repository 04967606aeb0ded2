/*
 * Renders a Compose screen that lists parameter overrides and sends user intents back through a
 * dispatch callback. ParameterSelectionScreen reads the list from the view state and shows either
 * a scrollable list or an empty message, followed by buttons for creating an override and saving.
 * Each row takes its name, value text and colours from helper functions that switch on the item
 * kind: plain overridden items, or modified items whose Created, Edited or Deleted state picks the
 * colour. The screen remembers nothing itself, so every change must come back as a new state from
 * the caller.
 */
package com.solveren.manualparameteroverride.parameterselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solveren.manualparameteroverride.model.ModifiedParameter
import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.manualparameteroverride.model.OverriddenIntParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.manualparameteroverride.model.OverriddenStringParameter
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

@Composable
public fun ParameterSelectionScreen(
    state: ParameterSelectionViewState,
    dispatch: (ParameterSelectionAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list and the empty message both take weight(1f), so in either branch the upper area
        // fills the spare height and the two buttons stay at the bottom.
        if (state.parameters.isNotEmpty()) {
            ParameterItems(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                parameters = state.parameters,
                dispatch = dispatch
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Alignment.Center on this child overrides the Box's TopStart content alignment,
                // so the message sits in the middle of the empty area.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "No overridden parameters",
                    style = NoomTypography.p2medium,
                    color = NoomColor.almostBlack()
                )
            }
        }
        // Only horizontal padding here; the Save button below pads on all sides, which supplies
        // the vertical gap between the two buttons.
        PrimaryButton(
            text = "Override New Parameter",
            onClick = { dispatch(ParameterSelectionAction.CreateNewOverride) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 2.gp,
                ),
        )
        PrimaryButton(
            text = "Save and Restart",
            onClick = { dispatch(ParameterSelectionAction.Save) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.gp)
        )
    }
}

@Composable
private fun ParameterItems(
    modifier: Modifier = Modifier,
    parameters: List<ParameterItem>,
    dispatch: (ParameterSelectionAction) -> Unit
) {
    LazyColumn(modifier) {
        // Each parameter adds two lazy items, a row and a divider, so n parameters give 2n items,
        // including a divider after the last row. The items have no keys, so they are identified
        // by position.
        parameters.forEach {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(2.gp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = name(it),
                            modifier = Modifier.padding(end = 2.gp),
                            color = nameColor(it),
                            style = NoomTypography.p1,
                        )
                        Text(
                            text = valueString(it),
                            color = valueColor(it),
                            style = NoomTypography.p1
                        )
                    }

                    // Only overridden items get an edit button; modified items can only be deleted
                    // from this list. The delete action receives the item as it is, whichever kind
                    // it is.
                    if (it is OverriddenParameterItem) {
                        IconButton(
                            onClick = { dispatch(ParameterSelectionAction.EditOverride(it)) },
                        ) {
                            Icon(Icons.Outlined.Edit, contentDescription = null)
                        }
                    }

                    IconButton(
                        onClick = { dispatch(ParameterSelectionAction.DeleteOverride(it)) }
                    ) {
                        Icon(Icons.Outlined.Delete, contentDescription = null)
                    }
                }
            }

            item { Divider(color = Color.LightGray) }
        }
    }
}

/**
 * A modified item wraps an overridden parameter, so its name comes from that inner parameter; the
 * when covers both item kinds with no else branch.
 */
private fun name(item: ParameterItem): String = when (item) {
    is OverriddenParameterItem -> item.parameter.name
    is ModifiedParameterItem -> item.parameter.overriddenParameter.name
}

/**
 * The name is sprout only for created entries and tarocco for deleted ones; an edited entry keeps
 * the default name colour and shows its change through valueColor instead.
 */
private fun nameColor(item: ParameterItem) = when (item) {
    is OverriddenParameterItem -> NoomColor.almostBlack()
    is ModifiedParameterItem -> when(item.parameter) {
        is ModifiedParameter.Created -> NoomColor.sprout
        is ModifiedParameter.Edited -> NoomColor.almostBlack()
        is ModifiedParameter.Deleted -> NoomColor.tarocco
    }
}

/**
 * Unlike nameColor, Edited values use sprout, so an edited row pairs a default-coloured name with
 * a highlighted value.
 */
private fun valueColor(item: ParameterItem) = when (item) {
    is OverriddenParameterItem -> NoomColor.almostBlack()
    is ModifiedParameterItem -> when(item.parameter) {
        is ModifiedParameter.Created -> NoomColor.sprout
        is ModifiedParameter.Edited -> NoomColor.sprout
        is ModifiedParameter.Deleted -> NoomColor.tarocco
    }
}

/**
 * Unwraps the item to its overridden parameter, then formats by value type: booleans print as
 * "true" or "false", ints in decimal (42 becomes "42"), and strings are shown unchanged.
 */
private fun valueString(item: ParameterItem): String {
    val overriddenParameter: OverriddenParameter = when (item) {
        is OverriddenParameterItem -> item.parameter
        is ModifiedParameterItem -> item.parameter.overriddenParameter
    }

    return when (overriddenParameter) {
        is OverriddenBooleanParameter -> overriddenParameter.value.toString()
        is OverriddenStringParameter -> overriddenParameter.value
        is OverriddenIntParameter -> overriddenParameter.value.toString()
    }
}
