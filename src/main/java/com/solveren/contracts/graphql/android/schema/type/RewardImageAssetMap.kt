/*
 * Typed read-only view over RewardImageAsset fields, usable wherever a RewardImageTypeMap is
 * expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class RewardImageAssetMap(
  __fields: Map<String, Any?>,
) : RewardImageTypeMap, Map<String, Any?> by __fields
