package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherShareableMediaItem'
 */
public class OtherShareableMediaItemMap(
  __fields: Map<String, Any?>,
) : ShareableMediaItemMap, Map<String, Any?> by __fields
