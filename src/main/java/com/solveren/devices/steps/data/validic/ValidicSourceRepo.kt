/*
 * Declares the repository contract, which exposes sources and their states as one-shot Rx Singles.
 * Alongside it are helpers on Parameters for the supported-source set and the marketplace feature
 * flag, and a URI helper that appends one query parameter.
 */
package com.solveren.devices.steps.data.validic

import io.reactivex.Single
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.JsonSetParameterWithDefaultKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import java.net.URI

interface ValidicSourceRepo {

    val sources: Single<Set<ValidicSource>>

    val sourceStates: Single<Set<ValidicSourceState>>

}

/**
 * The third argument is the default set, which is empty here.
 */
private val validicSourcesParameter =
    JsonSetParameterWithDefaultKey<String>("supportedValidicSources", String::class.java, emptySet())

internal fun Parameters.supportedValidicSources(): Set<String> =
    this[validicSourcesParameter] as Set<String>

val Parameters.useMarketplaceSources: Boolean
        by featureFlag(FeatureFlagKeyProto.Value.USE_MARKETPLACE_VALIDIC_SOURCES)

// Appends a query parameter, using '&' when the URI already has a query and '?' otherwise.
internal fun URI.withParam(key: String, value: String) : URI {
    val uriString = this.toString()
    val separator = if (uriString.contains('?')) '&' else '?'
    return URI("$uriString$separator$key=$value")
}
