/*
 * Holds one composable lambda that shows the medication-logging failure title as a centered h3
 * Text with 16 dp of bottom padding.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.R

object `ComposableSingletonsMedicationTrackerScreenKt` {

    /**
     * stringResource resolves the title on each composition, so the text follows the current
     * resource configuration.
     */
    internal var `lambda$-456878936`: @Composable () -> Unit = {
        val scrub = stringResource(R.string.medication_logging_failed_title)
        Text(
            text = scrub,
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
    }
        private set
}
