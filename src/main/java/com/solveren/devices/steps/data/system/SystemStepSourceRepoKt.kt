/*
 * Builds the display entry for the built-in pedometer. It uses the shared system source id, the
 * System aggregator and the Android platform, with a localized name and a logo from this module's
 * resources.
 */
package com.solveren.devices.steps.data.system

import android.content.Context

import com.solveren.android.util.getUriFor
import com.solveren.devices.R
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId

internal fun Context.getSystemStepSource() =
	DisplayableStepSource(
		source = StepSource(
			id = StepSourceId.system,
			displayName = getString(R.string.system_data_source_display_name),
			aggregator = StepSource.Aggregator.System,
			platform = StepSource.Platform.Android,
		),
		logoUrl = resources.getUriFor(R.drawable.system_provider_noom_logo),
	)
