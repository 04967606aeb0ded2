/*
 * Translates between the external-provider model and the step-source model. Two Arrow isos map the
 * aggregator and platform enums one to one in each direction, and an extension function builds a
 * displayable step source from a provider. The repository calls toDisplayableStepSource for every
 * provider it lists, and that call goes through toStepSource and the isos' reverseGet.
 */
@file:JvmName("StepProviderRepoImplKt")

package com.solveren.devices.connecteddevices

import arrow.optics.PIso

import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId

/**
 * Each when is exhaustive over its enum and has no else branch, so adding a constant to either
 * enum stops compilation until both directions are updated. get and reverseGet must stay inverses:
 * GoogleFit maps to GoogleFit and back again.
 */
internal val aggregatorIso = PIso<StepSource.Aggregator, StepSource.Aggregator, ExternalDataProvider.Aggregator, ExternalDataProvider.Aggregator>(
    get = {
        when (it) {
            StepSource.Aggregator.System -> ExternalDataProvider.Aggregator.System
            StepSource.Aggregator.GoogleFit -> ExternalDataProvider.Aggregator.GoogleFit
            StepSource.Aggregator.SamsungHealth -> ExternalDataProvider.Aggregator.SamsungHealth
            StepSource.Aggregator.Validic -> ExternalDataProvider.Aggregator.Validic
            StepSource.Aggregator.HealthKit -> ExternalDataProvider.Aggregator.HealthKit
            StepSource.Aggregator.HealthConnect -> ExternalDataProvider.Aggregator.HealthConnect
        }
    },
    reverseGet = {
        when (it) {
            ExternalDataProvider.Aggregator.System -> StepSource.Aggregator.System
            ExternalDataProvider.Aggregator.GoogleFit -> StepSource.Aggregator.GoogleFit
            ExternalDataProvider.Aggregator.SamsungHealth -> StepSource.Aggregator.SamsungHealth
            ExternalDataProvider.Aggregator.Validic -> StepSource.Aggregator.Validic
            ExternalDataProvider.Aggregator.HealthKit -> StepSource.Aggregator.HealthKit
            ExternalDataProvider.Aggregator.HealthConnect -> StepSource.Aggregator.HealthConnect
        }
    }
)

/**
 * Uses the same one-to-one pairing for platforms. In this file only reverseGet is called, turning
 * a provider's platform into the matching step-source platform.
 */
internal val platformIso = PIso<StepSource.Platform, StepSource.Platform, ExternalDataProvider.Platform, ExternalDataProvider.Platform>(
    get = {
        when (it) {
            StepSource.Platform.Android -> ExternalDataProvider.Platform.Android
            StepSource.Platform.Ios -> ExternalDataProvider.Platform.Ios
            StepSource.Platform.Server -> ExternalDataProvider.Platform.Server
            StepSource.Platform.Web -> ExternalDataProvider.Platform.Web
        }
    },
    reverseGet = {
        when (it) {
            ExternalDataProvider.Platform.Android -> StepSource.Platform.Android
            ExternalDataProvider.Platform.Ios -> StepSource.Platform.Ios
            ExternalDataProvider.Platform.Server -> StepSource.Platform.Server
            ExternalDataProvider.Platform.Web -> StepSource.Platform.Web
        }
    }
)

/**
 * The provider's logoUri is passed through unchanged as the logo URL.
 */
internal fun ExternalDataProvider.toDisplayableStepSource() = DisplayableStepSource(
    source = toStepSource(),
    logoUrl = logoUri
)

/**
 * Sources built from a provider take its display name. The id is the provider's id
 * wrapped, so matching a StepSourceId depends on the two id values staying identical.
 */
private fun ExternalDataProvider.toStepSource() = StepSource(
    id = StepSourceId(id.value),
    displayName = displayName,
    aggregator = aggregatorIso.reverseGet(aggregator),
    platform = platformIso.reverseGet(platform),
)
