/*
 * Read-only map over the built fields that also counts as an UpsellAdContentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class NavigationButtonContentMap(__fields: Map<String, Any?>) : UpsellAdContentMap,
    Map<String, Any?> by __fields
