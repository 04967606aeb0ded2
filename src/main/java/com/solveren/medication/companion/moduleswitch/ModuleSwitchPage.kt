/*
 * Shows the body of a module switch dialog, where the user picks one of two options and then
 * confirms it. The selected option lives only in remembered state inside this composable. It
 * starts as null and is lost when the composable leaves composition, so the caller sees the choice
 * only through dispatch. The close icon sends Close. The confirm button sends Confirm with the
 * current choice and is enabled only after an option has been picked. SwitchOption draws each row:
 * its text, a checkmark when selected, and a divider beneath.
 */
package com.solveren.medication.companion.moduleswitch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton

@Composable
fun ModuleSwitchPage(
    title: String,
    doItLaterOptionTitle: String,
    doItNowOptionTitle: String,
    dispatch: (ModuleSwitchDialogAction) -> Unit
) {
    Column(modifier = Modifier.background(Color.White)) {
        Spacer(modifier = Modifier.height(2.gp))

        // crossIcon to dismiss dialog
        Icon(
            painter = painterResource(R.drawable.close_modal_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .clickable {
                    // Nothing in this composable hides the dialog, so the dispatch handler has to
                    // react to Close itself; any option picked so far is not sent with it.
                    dispatch(ModuleSwitchDialogAction.Close)
                }
                .padding(end = 2.gp),
        )

        Spacer(modifier = Modifier.height(1.gp))

        // title text
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(2.gp))

        // Switch options list
        var optionSelected by remember { mutableStateOf<ModuleSwitchDialogSelection?>(null) }

        // Both rows read the same state, so picking one unselects the other and at most one
        // checkmark shows; with the initial null, neither row is checked.
        SwitchOption(
            text = doItLaterOptionTitle,
            selected = optionSelected is ModuleSwitchDialogSelection.DoItLater,
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .clickable { optionSelected = ModuleSwitchDialogSelection.DoItLater }
        )
        // Tapping the row that is already selected writes the same value again, so a row cannot be
        // unselected by tapping it; clickable comes after padding, so the horizontal padding is
        // not part of the tap area.
        SwitchOption(
            text = doItNowOptionTitle,
            selected = optionSelected is ModuleSwitchDialogSelection.DoItNow,
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .clickable { optionSelected = ModuleSwitchDialogSelection.DoItNow }
        )

        Spacer(modifier = Modifier.height(6.gp))

        // Confirm Button
        SecondaryButton(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_module_switch_prompt_cta_confirm),
            onClick = {
                // should never be null as confirm button should be disabled if null however if it isn't, it means
                // that confirmation operation shouldn't happen
                optionSelected?.let {
                    // After the second row is tapped, for example, this sends Confirm(DoItNow) to
                    // the caller.
                    dispatch(ModuleSwitchDialogAction.Confirm(it))
                }
            },
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .fillMaxWidth(),
            enabled = optionSelected != null
        )

        Spacer(modifier = Modifier.height(2.gp))
    }
}

/**
 * The caller's modifier goes on the outer Column, so its click handler also covers the spacers and
 * the divider inside the row.
 */
@Composable
private fun SwitchOption(text: String, selected: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(2.gp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text whatever width the checkmark leaves and lets it wrap; a
            // selected row switches to a medium text style and plain black.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 1.gp),
                color = if (selected) Color.Black else NoomColor.almostBlack(),
                style = if (selected) NoomTypography.p2medium else NoomTypography.p2,
            )
            // An unselected row adds no icon, so its text takes the full row width.
            if (selected) {
                Icon(
                    painter = painterResource(R.drawable.checkmark),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    tint = NoomColor.almostBlack()
                )
            }
        }
        Spacer(modifier = Modifier.height(2.gp))
        Divider(modifier = Modifier.height(1.dp))
    }
}
