package com.solveren.devices

import com.solveren.devices.ExternalDataProvider.Aggregator.Validic
import com.solveren.devices.ExternalDataProvider.DataType.Steps
import com.solveren.devices.ExternalDataProvider.DataType.Weight
import com.solveren.devices.ExternalDataProvider.Platform.Web
import com.solveren.devices.steps.data.validic.ValidicSourceState
import com.solveren.devices.steps.data.validic.isConnected
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonSetParameterWithDefaultKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private const val TAG = "ValidicAuthenticator"

private val validicSourcesParameter =
  JsonSetParameterWithDefaultKey("supportedValidicSources", String::class.java, setOf())

internal val Parameters.opensInChromeTab
    by BooleanParameterKey("validicOpensInChromeTab", default = false).parameter()

internal fun Parameters.supportedValidicSources() = get(validicSourcesParameter).map { it.lowercase() }

internal val ValidicSupportedDataTypes = setOf(Steps, Weight)

internal fun ValidicSourceState.toDataProvider() =
  ExternalDataProvider(
    id = DataProviderId(source.id),
    displayName = source.displayName,
    logoUrl = source.logoUrl,
    aggregator = Validic,
    platform = Web,
    supportedDataTypes = ValidicSupportedDataTypes,
    isAuthenticated = isConnected(),
    isUpdating = true,
  )

internal fun String.uriWithParam(key: String, value: String) =
  this + (if ('?' in this) '&' else '?') +
      "$key=$value"
