/*
 * Names a Map of field values for RewardsLevelType and adds no members of its own.
 */
package com.solveren.contracts.graphql.android.schema.type

public interface RewardsLevelTypeMap : kotlin.collections.Map<String, Any?>
