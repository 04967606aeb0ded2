/*
 * Builds a map-backed LogMealsTrackerPayload: each property write lands in the inherited __fields
 * map, and build() wraps that map in LogMealsTrackerPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingTrackerVariant_ResponseAdapter

public class LogMealsTrackerPayloadBuilder : ObjectBuilder<LogMealsTrackerPayloadMap>
{
    /**
     * All three plain delegates point at the same __fields map, so Kotlin stores each property
     * under its own name as key; reading one that was never set throws.
     */
    private val titleDelegate: MutableMap<String, Any?> = __fields

    private val subtitleDelegate: MutableMap<String, Any?> = __fields

    private val pagesDelegate: MutableMap<String, Any?> = __fields

    /**
     * variant goes through BuilderProperty with the enum's response adapter instead of raw map
     * storage.
     */
    private val variantDelegate: BuilderProperty<MealLoggingTrackerVariant> =
            BuilderProperty(MealLoggingTrackerVariant_ResponseAdapter)

    public override fun build(): LogMealsTrackerPayloadMap = LogMealsTrackerPayloadMap(__fields)

    public var pages: List<MealLoggingTrackerPageMap> by pagesDelegate

    public var subtitle: String? by subtitleDelegate

    public var title: String? by titleDelegate

    public var variant: MealLoggingTrackerVariant by variantDelegate

    public constructor(customScalarAdapters: CustomScalarAdapters) :
            super(customScalarAdapters = customScalarAdapters) {
        // Setting the typename here means every built map carries it, even if no property is set.
        __typename = "LogMealsTrackerPayload"
    }
}
