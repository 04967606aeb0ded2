/*
 * Builds the display entry for Samsung Health: a StepSource with a fixed id, the SamsungHealth
 * aggregator and the Android platform, plus a localized name and a logo URI.
 */
package com.solveren.devices.steps.data.samsunghealth

import android.content.Context

import com.solveren.android.util.getUriFor
import com.solveren.devices.R
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId

/**
 * Needs a Context to look up resources, so the display name follows the current locale.
 */
internal fun Context.getSamsungHealthStepSource() =
	DisplayableStepSource(
		source = StepSource(
			id = StepSourceId("com.sec.android.app.shealth"),
			displayName = getString(R.string.samsung_health_data_source_display_name),
			aggregator = StepSource.Aggregator.SamsungHealth,
			platform = StepSource.Platform.Android,
		),
		logoUrl = resources.getUriFor(R.drawable.samsung_health_step_source_logo),
	)
