/*
 * Draws a confirmation page that asks whether to turn off the companion, laid out as one column
 * with a close icon, a title, a subtitle, two or three bullet points and two buttons. The page
 * keeps no state of its own: every user choice leaves it only through the dispatch callback. The
 * close icon and the cancel button both send Dismiss, and the confirm button sends
 * TurnOffFlowAction.Confirm. A private helper draws each bullet as a tinted icon beside its text,
 * and a preview renders the page with a dispatch that ignores every action.
 */
package com.solveren.medication.companion.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R
import com.solveren.medication.companion.settings.tea.SettingsUpdateAction
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Shows two bullets unless showThirdBullet is true. The caller's modifier is applied to the outer
 * column before the column's own horizontal padding.
 */
@Composable
fun DisableCompanionPage(
    dispatch: (SettingsUpdateAction) -> Unit,
    modifier: Modifier = Modifier,
    showThirdBullet: Boolean = false
) {
    // Vertical padding is zero because the Spacers between children set all vertical gaps,
    // starting with the 2.gp one at the top.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(
            horizontal = 2.gp,
            vertical = 0.dp
        )
    ) {
        Spacer(modifier = Modifier.height(2.gp))

        // The column aligns children to the start, so the close icon overrides this with
        // Alignment.End. Tapping it dispatches Dismiss, the same action as the cancel button, so
        // both exits are handled the same way. With contentDescription set to null, accessibility
        // services get no label for it.
        Icon(
            painter = painterResource(id = R.drawable.close_modal_icon),
            modifier = Modifier
                .align(Alignment.End)
                .clickable { dispatch(SettingsUpdateAction.Dismiss) },
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_prompt_title),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(3.gp))

        Text(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_prompt_subtitle),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2medium
        )

        Spacer(modifier = Modifier.height(2.gp))

        DisableConfirmationBullet(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_prompt_bullet_1)
        )

        Spacer(modifier = Modifier.height(1.gp))

        DisableConfirmationBullet(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_prompt_bullet_2)
        )

        // The third bullet and its 1.gp spacer are added or left out together, so the gap between
        // bullets stays 1.gp either way. When the flag is false, the 3.gp spacer follows bullet 2
        // directly.
        if (showThirdBullet) {
            Spacer(modifier = Modifier.height(1.gp))

            DisableConfirmationBullet(
                text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_prompt_bullet_3)
            )
        }

        Spacer(modifier = Modifier.height(3.gp))

        // This is the only control on the page that dispatches a TurnOffFlowAction. Whatever
        // happens after confirming is decided by whoever handles dispatch.
        SecondaryButton(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_cta_confirm),
            onClick = { dispatch(SettingsUpdateAction.TurnOffFlowAction.Confirm) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(1.gp))

        TertiaryButton(
            text = stringResource(com.solveren.medication.companion.R.string.medication_companion_settings_deactivation_confirmation_cta_cancel),
            onClick = { dispatch(SettingsUpdateAction.Dismiss) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(1.gp))
    }
}

/**
 * Takes a string the caller has already resolved, so the same row layout serves all three bullet
 * texts.
 */
@Composable
private fun DisableConfirmationBullet(text: String) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
    ) {
        // Row uses top alignment, so the icon stays beside the first line when the text wraps. The
        // top padding of 0.5.gp moves it down from the row's top edge.
        Icon(
            painter = painterResource(id = R.drawable.diamond_black),
            contentDescription = null,
            tint = NoomColor.tarocco,
            modifier = Modifier
                .padding(top = 0.5.gp, end = 1.gp)
                .size(2.gp)
        )

        Text(
            text = text,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2
        )
    }
}

/**
 * Uses the default showThirdBullet value of false, so only the two-bullet layout appears in
 * previews. The dispatch lambda is empty, so taps on the icon or buttons do nothing here.
 */
@PreviewFontScale
@Composable
@Preview
private fun PreviewDisablePage() {
    CompassTheme {
        DisableCompanionPage(dispatch = {})
    }
}
