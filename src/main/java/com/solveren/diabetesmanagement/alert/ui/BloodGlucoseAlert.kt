/*
 * Shows a dismissible alert card with a title, a subtitle and two secondary buttons, and a preview
 * of it with sample text. The composable keeps no state: the caller passes the text and three
 * click callbacks, and the card only lays them out and forwards taps. The only choice it makes is
 * the end button's label, which depends on the current screen width. The file-level opt-in lets it
 * use the experimental Neo dark theme and Neo buttons.
 */
@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class, com.solveren.ui.neo.ExperimentalNeoUiDarkMode::class)

package com.solveren.diabetesmanagement.alert.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.diabetesmanagement.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.Dark
import com.solveren.ui.neo.theme.NeoUiTheme

/**
 * Screen width in dp below which the shorter label is used for the end button.
 */
const val SMALL_DEVICE_THRESHOLD_WIDTH = 400

/**
 * Fixed background for the card, set directly on the Card rather than taken from the dark theme
 * that wraps it.
 */
private val AlertBackgroundColor = Color(0xFF5F110E)

/**
 * Stateless alert. `modifier` applies only to the outer Card, and each callback runs only when its
 * own button is tapped.
 */
@Composable
fun BloodGlucoseAlert(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onStartButtonClick: () -> Unit,
    onEndButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit
) {
    // The Neo buttons inside are drawn under the Dark variant of NeoUiTheme, so they suit the dark
    // red background.
    NeoUiTheme.Dark {
        Card(
            modifier = modifier,
            backgroundColor = AlertBackgroundColor
        ) {
            // A Box lets the close button sit over the top-end corner of the content instead of
            // taking a row of its own.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Pinned to the top-end corner, where it overlaps the column's top-right area.
                CloseIconButton(
                    onClick = onCloseButtonClick,
                    modifier = Modifier.align(Alignment.TopEnd),
                    tint = NoomColor.White
                )

                Column(
                    modifier = Modifier.padding(2.gp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 6.gp end padding keeps a long title from running under the close button
                    // in the top-end corner.
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 6.gp),
                        color = NoomColor.White,
                        style = NoomTypography.p2medium,
                    )
                    Spacer(modifier = Modifier.height(1.gp))

                    Text(
                        text = subtitle,
                        color = NoomColor.White,
                        style = NoomTypography.p3,
                    )
                    Spacer(modifier = Modifier.height(2.gp))

                    // SpaceBetween puts the learn-more button at one edge and the end button at
                    // the other. The Absolute form keeps them left and right even in right-to-left
                    // layouts.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Reading the configuration here makes the label update when the width
                        // changes, for example on rotation. At 360 dp (below 400) the shorter
                        // turn_off_alerts label is used; at 400 or 411 dp the longer
                        // turn_off_these_alerts label is used.
                        val configuration = LocalConfiguration.current
                        val endText =
                            if (configuration.screenWidthDp < SMALL_DEVICE_THRESHOLD_WIDTH) {
                                stringResource(R.string.turn_off_alerts)
                            } else {
                                stringResource(R.string.turn_off_these_alerts)
                            }

                        // The start button always shows the learn_more label and calls
                        // onStartButtonClick.
                        Neo.Button(
                            onClick = onStartButtonClick,
                            text = stringResource(R.string.learn_more),
                            style = NeoButtonDefaults.secondary
                        )
                        Neo.Button(
                            onClick = onEndButtonClick,
                            text = endText,
                            style = NeoButtonDefaults.secondary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview inside ThemedSurface with sample text and no-op callbacks, so the buttons do nothing
 * when tapped.
 */
@Preview
@Composable
fun BloodGlucoseAlertPreview() {
    ThemedSurface {
        BloodGlucoseAlert(
            title = "Message from your coach",
            subtitle = "At Example Co, we serve sandwiches in all sizes",
            onStartButtonClick = {},
            onEndButtonClick = {},
            onCloseButtonClick = {}
        )
    }
}
