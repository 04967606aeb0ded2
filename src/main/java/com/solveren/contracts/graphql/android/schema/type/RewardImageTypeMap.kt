/*
 * Sealed map type for RewardImageType values, used by RewardImageBuilder.image.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface RewardImageTypeMap : Map<String, Any?>
