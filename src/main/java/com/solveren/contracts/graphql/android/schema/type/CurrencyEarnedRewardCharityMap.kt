/*
 * Read-only view of built fields, usable as a reward's type value.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurrencyEarnedRewardCharityMap(__fields: Map<String, Any?>) : CurrencyEarnedRewardTypeMap,
    Map<String, Any?> by __fields
