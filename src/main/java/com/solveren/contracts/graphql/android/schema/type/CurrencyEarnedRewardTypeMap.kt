package com.solveren.contracts.graphql.android.schema.type

/**
 * This represents all the different reward cards we can potentially earn as part of earning currency
 */
public sealed interface CurrencyEarnedRewardTypeMap : Map<String, Any?>
