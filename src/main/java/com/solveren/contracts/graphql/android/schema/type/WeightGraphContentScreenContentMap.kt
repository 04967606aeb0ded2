/*
 * Common map type for any value that can fill a screen's content.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
interface WeightGraphContentScreenContentMap : Map<String, Any?>
