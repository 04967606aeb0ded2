/*
 * Sealed: only same-module, same-package maps can implement this union map type.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface HowToEarnCurrencyTypeMap : Map<String, Any?>
