/*
 * Sealed map type for union values, so its implementers stay in this package and module.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface ExampleUnionStatusMap : Map<String, Any?>
