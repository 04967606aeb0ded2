/*
 * Because it is sealed, only types in this package and module can implement it.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface CurrencyEarnedModalFlowMap : Map<String, Any?>
