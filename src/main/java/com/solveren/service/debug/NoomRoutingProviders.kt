/*
 * Resolves debug routing values from manual parameter overrides, reading the stored overrides
 * again on each property access.
 */
package com.solveren.service.debug

import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl
import com.solveren.parameters.StringParameterKey
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NoomRoutingProviders @Inject internal constructor(
    @Named private val defaultRoutingId: String,
    private val manualOverrides: ManualParameterOverrideRepoImpl
) {

    /**
     * When false, routingConfigRef yields null even if an override is stored; routingId ignores
     * this flag.
     */
    var isConfigEnabled = true

    val routingConfigRef: String?
        get() = manualOverrides.get(routingConfigKey).takeIf { isConfigEnabled }

    /**
     * A stored override wins; with none stored, the injected default is returned.
     */
    val routingId: String
        get() = manualOverrides.get(routingIdKey) ?: defaultRoutingId
}

private val routingIdKey = StringParameterKey("debugRoutingId")

private val routingConfigKey = StringParameterKey("debugRoutingConfigRef")
