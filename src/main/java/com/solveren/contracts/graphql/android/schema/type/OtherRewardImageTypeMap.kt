/*
 * Exposes built fields as a RewardImageTypeMap by delegating all Map reads to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherRewardImageTypeMap(__fields: Map<String, Any?>) : RewardImageTypeMap, Map<String, Any?> by __fields
