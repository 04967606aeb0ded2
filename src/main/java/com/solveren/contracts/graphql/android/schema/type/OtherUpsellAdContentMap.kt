package com.solveren.contracts.graphql.android.schema.type

/**
 * A fallback map for instances of [com.solveren.contracts.graphql.android.schema.type.UpsellAdContentMap]
 */
public class OtherUpsellAdContentMap(
  __fields: Map<String, Any?>
) : UpsellAdContentMap, Map<String, Any?> by __fields
