/*
 * Builds a MacroMonitoringSettingsState inside a BuilderScope, reusing that scope's scalar
 * adapters for the new builder.
 */
@file:JvmName("MacroMonitoringSettingsStateKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildMacroMonitoringSettingsState(block: MacroMonitoringSettingsStateBuilder.() -> Unit): MacroMonitoringSettingsStateMap {
    val builder = MacroMonitoringSettingsStateBuilder(customScalarAdapters = customScalarAdapters)
    // build() runs after the block, capturing whatever fields it set.
    builder.block()
    return builder.build()
}
