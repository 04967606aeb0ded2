/*
 * Declares the JSON parameter key "navigation", decoded as NavigationConfigProto, and exposes it
 * as the delegated property Parameters.tabConfigKey.
 */
package com.solveren.neonav

import com.solveren.contracts.android.noom_configuration.navigation.NavigationConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private val TabConfigKey =
    JsonParameterKey<NavigationConfigProto>(
        "navigation",
        NavigationConfigProto::class.java,
    )

internal val Parameters.tabConfigKey by parameter(TabConfigKey)
