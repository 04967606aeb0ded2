/*
 * Exposes built ActivityLevel fields as a read-only map through delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class ActivityLevelMap(
        __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
