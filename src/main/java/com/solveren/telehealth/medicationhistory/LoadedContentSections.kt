/*
 * Lays out the top part of the loaded medication history as one lazy-list item: a top spacer, an
 * optional snapshot card, the upcoming section with either an empty label or the upcoming list,
 * and the completed section title. All data comes from the Loaded state passed to the constructor.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.R
import com.solveren.telehealth.medicationhistory.tea.ContentState

/**
 * Represents Composable for
 * [ContentState.Loaded]
 */
private class LoadedContentSections(
    private val state: ContentState.Loaded
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            // The card and its 16dp spacer appear only when medicationSnapshot is non-null.
            state.medicationSnapshot?.let {

                // Medication Snapshot
                MedicationSnapshotCard(modifier = Modifier.fillMaxWidth())

                Spacer(modifier = Modifier.height(16.dp))
            }

            // Titles use 0.93 alpha, while the empty label below uses 0.37, so the label reads
            // dimmer than its title.
            Text(
                text = stringResource(id = R.string.medication_history_section_title_upcoming),
                modifier = Modifier.alpha(0.93f),
                style = MaterialTheme.typography.body2
            )

            // Upcoming Medication Section
            Spacer(modifier = Modifier.height(height = 16.dp))

            // Null and empty lists both show the empty label, so MedicationHeaderUpcoming only
            // ever receives a non-empty list.
            if (state.upcoming.isNullOrEmpty()) {
                Text(
                    text = stringResource(
                        id = R.string.medication_history_section_empty_label_upcoming
                    ),
                    modifier = Modifier.alpha(0.37f),
                    style = MaterialTheme.typography.body2
                )
            } else {
                MedicationHeaderUpcoming(
                    list = state.upcoming
                )
            }

            // This 32dp gap, twice the in-section spacing, separates the upcoming block from the
            // completed title.
            Spacer(modifier = Modifier.height(height = 32.dp))

            // Completed Medication Section Start
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(id = R.string.medication_history_section_title_completed),
                    modifier = Modifier.alpha(0.93f),
                    style = MaterialTheme.typography.body2
                )
            }

            // Gives the completed title the same 16dp gap below it that the upcoming title has.
            Spacer(modifier = Modifier.height(height = 16.dp))
        }
    }
}
