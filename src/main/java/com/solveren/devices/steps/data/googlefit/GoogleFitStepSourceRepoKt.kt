/*
 * Builds the displayable Google Fit step source from a context's strings and resources.
 */
package com.solveren.devices.steps.data.googlefit

import android.content.Context

import com.solveren.android.util.getUriFor
import com.solveren.devices.DataProviderId
import com.solveren.devices.R
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId

internal fun Context.getGoogleFitStepSource(): DisplayableStepSource {
    // The id reuses the Google Fit data provider id value, and the source is tagged with the
    // Google Fit aggregator and the Android platform.
    val stepSource =
        StepSource(
            id = StepSourceId(DataProviderId.GoogleFit.value),
            displayName = getString(R.string.google_fit_data_source_display_name),
            aggregator = StepSource.Aggregator.GoogleFit,
            platform = StepSource.Platform.Android,
        )

    // The logo drawable resource is turned into a URI for the display.
    val logoUri =
        resources.getUriFor(
            R.drawable.google_fit_step_source_logo,
        )

    return DisplayableStepSource(source = stepSource, logoUrl = logoUri)
}
