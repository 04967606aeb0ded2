package com.solveren.maintenancemode.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun ModeCardContent(
    card: ModeCardViewState,
    modeName: String,
    dispatch: () -> Unit
) {
    // StartingTomorrow gets its own centred layout; every other state shares the card below, where
    // state only picks the badge colour and labels.
    if (card.state == ModeCardViewState.State.StartingTomorrow) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.sleepy_smiley),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(18.dp))
            // modeName is the format argument of mode_starts_tomorrow.
            Text(
                text = stringResource(R.string.mode_starts_tomorrow, modeName),
                style = NoomTypography.p3medium
            )

            Spacer(modifier = Modifier.height(12.dp))
            Button(
                onClick = { dispatch() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.lagoon,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {

            }
        }
    } else {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = modeName,
                    modifier = Modifier.padding(horizontal = 6.dp),
                    style = NoomTypography.h4,

                    )

                // The badge is green and reads "on" only for Active; any other state is grey and
                // reads "off".
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 45.dp, minHeight = 22.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            if (card.state == ModeCardViewState.State.Active) NoomColor.avocado else NoomColor.grey2
                        )
                        .padding(horizontal = 14.dp, vertical = 5.dp),
                    contentAlignment = Alignment.TopStart

                ) {
                    Text(
                        text = stringResource(if (card.state == ModeCardViewState.State.Active) R.string.maintenance_mode_settings_card_mode_on else R.string.maintenance_mode_settings_card_mode_off),
                        color = NoomColor.white,
                        style = NoomTypography.tag,

                        )
                }
            }

            // An exhaustive when over card.type, so adding a Type needs a description here before
            // it compiles.
            val cardDescription = when (card.type) {
                ModeCardViewState.Type.Maintenance -> stringResource(R.string.maintenance_mode_settings_maintenance_card_description)
                ModeCardViewState.Type.WeightLoss -> stringResource(R.string.maintenance_mode_settings_weight_loss_card_description)
            }

            // Limited to three lines with an ellipsis so a long description can't make the card
            // taller.
            Text(
                text = cardDescription,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = NoomTypography.p3
            )

            Button(
                onClick = { dispatch() },
                modifier = Modifier
                    .align(Alignment.Start)
                    .defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.lagoon,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {
                // Both labels call the same dispatch, so the caller decides what a tap means for
                // each state.
                Text(
                    text = stringResource(
                        if (card.state == ModeCardViewState.State.Active) R.string.maintenance_mode_settings_card_button_see_details else R.string.maintenance_mode_settings_card_button_switch_modes
                    ),
                    style = NoomTypography.p3medium
                )
            }
        }
    }
}

// Returns a callback that runs action with the latest value once debounceInterval ms have passed without a newer call.
@Composable
private fun <T> debounceAction(
    debounceInterval: Long,
    action: (T) -> Unit
): (T) -> Unit {
    // Jobs run in the composition's scope, so a call still waiting when this leaves composition is
    // cancelled and never runs action.
    val coroutineScope = rememberCoroutineScope()
    // The callback and its pending job survive recomposition only while debounceInterval and
    // action stay equal; a new action instance gives a new callback with its own job slot.
    return remember(debounceInterval, action) {
        // Held inside the remembered lambda, so each returned callback tracks only its own pending
        // call.
        var debounceJob: Job? = null
        { it: T ->
            debounceJob?.cancel()
            // Cancelling the earlier job first means only the last call in a burst runs. With an
            // interval of 300, calls at 0 ms and 200 ms run action once, at 500 ms, with the
            // second value.
            debounceJob = coroutineScope.launch {
                delay(debounceInterval)
                action(it)
            }
        }
    }
}
