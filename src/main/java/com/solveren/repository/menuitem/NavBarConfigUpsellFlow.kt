/*
 * Exposes an Option-valued upsell config flow as a nullable one: collecting it collects upstream
 * through NavBarConfigCollector, so None reaches the collector as null.
 */
package com.solveren.repository.menuitem

import com.solveren.program.config.UpsellConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import arrow.core.Option

class NavBarConfigUpsellFlow(
    private val upstream: Flow<Option<UpsellConfig>>
) : Flow<UpsellConfig?> {

    override suspend fun collect(collector: FlowCollector<UpsellConfig?>) {
        upstream.collect(NavBarConfigCollector(collector))
    }
}
