/*
 * Builds a MacroMonitoringSettingsState map: assigning macroTargets or isEnabled stores it in the
 * inherited __fields map under the property's name, and build() wraps those fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class MacroMonitoringSettingsStateBuilder : ObjectBuilder<MacroMonitoringSettingsStateMap>
{
    /**
     * Both delegates alias the one __fields map; reading an unset property throws rather than
     * returning a default.
     */
    private val macroTargetsDelegate: MutableMap<String, Any?> = __fields

    private val isEnabledDelegate: MutableMap<String, Any?> = __fields

    public override fun build(): MacroMonitoringSettingsStateMap =
            MacroMonitoringSettingsStateMap(__fields)

    public var macroTargets: CalorieBudgetMacroTargetsMap by macroTargetsDelegate

    public var isEnabled: Boolean by isEnabledDelegate

    public constructor(customScalarAdapters: CustomScalarAdapters) :
            super(customScalarAdapters = customScalarAdapters) {
        // The typename is set before any property, so it is always present.
        __typename = "MacroMonitoringSettingsState"
    }
}
