/*
 * Read-only map view over the fields a builder gathered.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealLoggingSelectorRowMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
