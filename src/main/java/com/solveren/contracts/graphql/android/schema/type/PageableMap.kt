/*
 * Map type for Pageable values, adding no members beyond Map.
 */
package com.solveren.contracts.graphql.android.schema.type

interface PageableMap : Map<String, Any?>
