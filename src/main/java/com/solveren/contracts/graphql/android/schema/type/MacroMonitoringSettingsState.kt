/*
 * Holds the MacroMonitoringSettingsState schema type, and its companion serves as the
 * BuilderFactory that creates builders bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MacroMonitoringSettingsState
{
    public companion object: BuilderFactory<MacroMonitoringSettingsStateBuilder> {
        public val type: ObjectType = ObjectType.Builder("MacroMonitoringSettingsState").build()

        /**
         * Returns a new builder on every call.
         */
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                MacroMonitoringSettingsStateBuilder = MacroMonitoringSettingsStateBuilder(customScalarAdapters =
                        customScalarAdapters)
    }
}
