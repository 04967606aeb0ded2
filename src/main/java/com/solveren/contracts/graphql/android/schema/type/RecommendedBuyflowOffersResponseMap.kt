/*
 * Exposes built fields through the Map interface, forwarding every read to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class RecommendedBuyflowOffersResponseMap(__fields: Map<String, Any?>) : Map<String, Any?> by
        __fields
