/*
 * Shows the confirmation screen seen after kudos are sent: a celebration image, a headline naming
 * the sender, a line naming the receiver, and a full-width button at the bottom. The back button
 * and the primary button both send the same Navigate(Exit) action through dispatch, so the caller
 * decides what leaving the screen does. The composable keeps no state of its own.
 */
package com.solveren.kudos.sent.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.highfives.R
import com.solveren.kudos.sent.state.KudosSentAction
import com.solveren.kudos.sent.state.NavigationIntent
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.PrimaryButton

/**
 * Pairs with the bottom spacer's weight of 1f, so leftover height splits 0.2 to 1: one sixth above
 * the image, five sixths below the text.
 */
private const val TOP_SPACER_WEIGHT = 0.2f

/**
 * Leaves out dispatch, so the default no-op lambda takes both button clicks.
 */
@Preview
@Composable
private fun KudosSentPreview() {
    KudosSentTheme {
        KudosSentScreen(
            senderName = "Joe",
            receiverName = "Joe's coach"
        )
    }
}

/**
 * dispatch defaults to an empty lambda, so callers that pass nothing get buttons that do nothing
 * when clicked.
 */
@Composable
fun KudosSentScreen(
    senderName: String,
    receiverName: String,
    dispatch: (KudosSentAction) -> Unit = {}
) {
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Sends the same Exit intent as the primary button, so both controls leave the
                // screen the same way.
                BackButton(
                    modifier = Modifier
                        .padding(start = 3.gp)
                        .padding(vertical = 2.gp),
                    onClick = { dispatch(KudosSentAction.Navigate(NavigationIntent.Exit)) }
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.weight(TOP_SPACER_WEIGHT))
            Image(
                painter = painterResource(id = R.drawable.foodie_celebrate),
                contentDescription = "celebrate",
                modifier = Modifier.size(15.gp)
            )
            // senderName is put into the resource's format argument, for example "Joe" in the
            // preview.
            Text(
                modifier = Modifier
                    .padding(top = 2.gp)
                    .padding(horizontal = 2.gp),
                text = stringResource(id = R.string.kudos_sent_being_awesome, senderName),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1
            )
            // receiverName is wrapped in single asterisks, the markdown emphasis marker, before
            // formatting, so rememberMarkdown gets it already marked up.
            Text(
                modifier = Modifier
                    .padding(top = 2.gp)
                    .padding(horizontal = 2.gp),
                text = rememberMarkdown(
                    stringResource(R.string.kudos_sent_will_see_message, "*$receiverName*"),
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            // Takes most of the spare height and pushes the button to the bottom edge.
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                text = stringResource(R.string.kudos_sent_great),
                onClick = { dispatch(KudosSentAction.Navigate(NavigationIntent.Exit)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 2.gp)
            )
        }
    }
}
