/*
 * Parameter key that decodes the "ccsatConfigs" JSON list into CcsatConfig items, with an empty
 * list as its default.
 */
@file:JvmName("CcsatRepositoryKt")

package com.solveren.repository.reputation

import com.solveren.home.CcsatConfig
import com.solveren.parameters.JsonListParameterWithDefaultKey

internal val ccsatConfigParameter = JsonListParameterWithDefaultKey(
    "ccsatConfigs",
    CcsatConfig::class.java,
    emptyList()
)
