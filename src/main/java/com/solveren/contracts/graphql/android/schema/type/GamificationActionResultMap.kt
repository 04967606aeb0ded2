/*
 * Holds built result fields and passes every map operation to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class GamificationActionResultMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
