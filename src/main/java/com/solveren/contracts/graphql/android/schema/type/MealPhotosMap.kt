/*
 * Read-only map whose lookups all go to the supplied field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealPhotosMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
