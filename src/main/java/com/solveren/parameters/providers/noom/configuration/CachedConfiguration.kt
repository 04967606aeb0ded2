/*
 * Holds a cached mobile configuration payload, which may be null, together with its cache id.
 */
package com.solveren.parameters.providers.noom.configuration

import com.solveren.contracts.android.noom_configuration.MobileConfigProto

data class CachedConfiguration(
    val cacheId: String,
    val payload: MobileConfigProto?,
)
