/*
 * Adapts a ValidicSource for display as a StepSource tagged with the Validic aggregator and the
 * Web platform, keeping its logo URL.
 */
@file:JvmName("ValidicStepSourceRepoKt")

package com.solveren.devices.steps.data.validic

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource

internal val ValidicSource.asDisplayableStepSource: DisplayableStepSource
    get() {
        val asSource = StepSource(id, displayName, StepSource.Aggregator.Validic, StepSource.Platform.Web)
        return DisplayableStepSource(asSource, logoUrl)
    }
