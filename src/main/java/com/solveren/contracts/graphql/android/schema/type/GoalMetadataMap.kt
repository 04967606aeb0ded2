/*
 * Read-only, string-keyed map type for goal metadata field values.
 */
package com.solveren.contracts.graphql.android.schema.type

interface GoalMetadataMap : Map<String, Any?>
