/*
 * Gathers NavigationButtonContent fields into the inherited __fields map and wraps that map in
 * NavigationButtonContentMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class NavigationButtonContentBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<NavigationButtonContentMap>(customScalarAdapters) {
    init {
        // Set at construction, so the type name is in place before the caller's block runs.
        __typename = "NavigationButtonContent"
    }

    public override fun build(): NavigationButtonContentMap = NavigationButtonContentMap(__fields)

    /**
     * Non-null map delegate: reading this before assigning it throws, because the key is absent.
     */
    public var buttonText: String by __fields

    public var targetUrl: String by __fields
}
