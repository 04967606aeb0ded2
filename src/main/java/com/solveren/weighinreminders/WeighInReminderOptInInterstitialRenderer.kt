/*
 * Shows a dialog where the user turns weigh-in reminders on or off, and logs an analytics event
 * when it appears. The renderer reads the current reminder setting from the service, wraps
 * WeighInReminderOptInInterstitial in a compose dialog, shows it and then tracks the event. The
 * composable keeps the switch position in local state, seeded from that setting, and hands it back
 * only when OK is pressed. The confirm callback saves the chosen value, clears the interstitial
 * flag through the service and dismisses the dialog.
 */
package com.solveren.weighinreminders

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject

class WeighInReminderOptInInterstitialRenderer @Inject constructor(
    private val weighInReminderService: WeighInReminderService,
    private val mixpanelClient: MixpanelClient,
) {
    /**
     * Tags the event with type "weighIn" so this modal can be told apart from other reminder
     * modals that share the event name.
     */
    private fun trackDialogShown() {
        mixpanelClient.track(WeighInReminderMixpanelEvent.ON_REMINDER_MODAL_SETTINGS) {
            property("type", "weighIn")
        }
    }

    /**
     * Reads the setting once, before the dialog is built, so the switch starts from the stored
     * value.
     */
    suspend fun render(context: Context) {
        val remindersEnabled = weighInReminderService.areRemindersEnabled()
        // Declared before the dialog is built so the confirm lambda can capture it; the lambda
        // only runs after the assignment, when the user taps OK.
        var dialog: SimpleDialog? = null

        dialog = context.simpleComposeDialog {
            WeighInReminderOptInInterstitial(
                remindersEnabled = remindersEnabled,
                onConfirm = { enabled ->
                    weighInReminderService.setReminders(enabled)
                    weighInReminderService.setRemindersInterstitial(false)
                    dialog?.dismiss()
                },
            )
        }
        dialog.show()
        // Tracked only after show() returns, so the event follows the dialog appearing.
        trackDialogShown()
    }
}

@Composable
internal fun WeighInReminderOptInInterstitial(
    remindersEnabled: Boolean,
    onConfirm: (Boolean) -> Unit,
) {
    // remember keeps the toggled value across recompositions; the initial value is read only on
    // first composition, so later changes to remindersEnabled do not reset the switch.
    var switchChecked by remember { mutableStateOf(remindersEnabled) }

    Column(
        modifier = Modifier.padding(horizontal = 3.gp, vertical = 1.gp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_scale),
            contentDescription = stringResource(R.string.weigh_in_reminders_scale_content_description),
            modifier = Modifier.size(78.dp),
            tint = Color.Unspecified,
        )

        Spacer(modifier = Modifier.height(2.gp))

        Text(
            text = stringResource(R.string.weigh_in_reminders_interstitial_title),
            modifier = Modifier.fillMaxWidth(0.7f),
            style = NoomTypography.h2,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(2.gp))

        // The subtitle is two strings joined together, with only the first in medium weight.
        val subtitleText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Medium),
            ) {
                append(stringResource(R.string.weigh_in_reminders_interstitial_subtitle_part1))
            }
            append(stringResource(R.string.weigh_in_reminders_interstitial_subtitle_part2))
        }
        Text(
            text = subtitleText,
            style = NoomTypography.p1,
        )

        Spacer(modifier = Modifier.height(3.gp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the switch leaves, pushing the switch to
            // the row's end.
            Text(
                text = stringResource(R.string.weigh_in_reminders_interstitial_switch_label),
                modifier = Modifier.weight(1f),
                style = NoomTypography.p1,
            )

            // Toggling only changes local state; nothing reaches the service until the button is
            // pressed.
            Switch(
                checked = switchChecked,
                onCheckedChange = { switchChecked = it },
            )
        }

        Divider(
            modifier = Modifier.padding(vertical = 4.dp),
            color = NoomColor.grey1,
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.weigh_in_reminders_interstitial_settings_note),
            color = NoomColor.grey3,
            style = NoomTypography.p3,
        )

        Spacer(modifier = Modifier.height(5.gp))

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onConfirm(switchChecked) },
            content = {
                Text(text = stringResource(R.string.weigh_in_reminders_interstitial_ok_button))
            },
        )
    }
}

/**
 * Preview with reminders off and a no-op callback, so tapping OK does nothing.
 */
@Preview
@Composable
private fun InterstitialPreview() {
    WeighInReminderOptInInterstitial(
        remindersEnabled = false,
        onConfirm = {},
    )
}
