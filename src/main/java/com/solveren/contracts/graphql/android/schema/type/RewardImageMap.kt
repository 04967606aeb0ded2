/*
 * Read-only view of a RewardImage object's field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class RewardImageMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
