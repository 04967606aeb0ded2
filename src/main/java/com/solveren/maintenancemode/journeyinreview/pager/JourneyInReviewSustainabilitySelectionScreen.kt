/*
 * Shows a full-screen choice between two next-step options, with a close button at the top right.
 * The choice lives in local remembered state that starts as null, so neither radio button is
 * selected at first. Each click records the option locally for the highlight and then reports it
 * through onSelected, while closing is left entirely to onClose.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewNextScreenOption
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton

@Composable
fun SustainabilitySelectionScreen(
    onSelected: (JourneyInReviewNextScreenOption) -> Unit,
    onClose: () -> Unit
) {
    // Held with remember rather than rememberSaveable, so the selection resets to null if the
    // activity is recreated; it only drives which button looks selected.
    var selectedScreen: JourneyInReviewNextScreenOption? by remember { mutableStateOf(null) }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top Bar
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Closing does not depend on the selection, so it works with nothing chosen.
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close,
                    contentDescription = null)
            }
        }

        // Content
        Column(
            modifier = Modifier
                .padding(horizontal = 2.gp, vertical = 0.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.sustainability_selection_title),
                color = Color.Black,
                style = NoomTypography.h2
            )
            Spacer(modifier = Modifier.height(6.gp))
            CompassRadioButton(
                selected = selectedScreen == JourneyInReviewNextScreenOption.BeginSustainabilityPhase,
                onClick = remember(onSelected) {
                    {
                        // Local state is set before the callback, so the button shows as selected
                        // even if the caller stays on this screen; clicking the already selected
                        // option calls onSelected again.
                        selectedScreen = JourneyInReviewNextScreenOption.BeginSustainabilityPhase
                        onSelected(JourneyInReviewNextScreenOption.BeginSustainabilityPhase)
                    }
                }
            ) { Text("Begin the Sustainability phase") }
            Spacer(modifier = Modifier.height(1.gp))
            // The two buttons exclude each other only because both compare against the single
            // selectedScreen value.
            CompassRadioButton(
                selected = selectedScreen == JourneyInReviewNextScreenOption.SetNewGoal,
                onClick = remember(onSelected) {
                    {
                        selectedScreen = JourneyInReviewNextScreenOption.SetNewGoal
                        onSelected(JourneyInReviewNextScreenOption.SetNewGoal)
                    }
                }
            ) { Text("Set a new goal") }
            Spacer(modifier = Modifier.height(2.gp))
            // The description keeps the default text colour, unlike the black title.
            Text(
                text = stringResource(R.string.sustainability_description),
                style = NoomTypography.p4
            )
        }
    }
}
