/*
 * Exposes a shareable video's fields as a Map typed as ShareableMediaItemMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class ShareableVideoMap(
  __fields: Map<String, Any?>
) : ShareableMediaItemMap, Map<String, Any?> by __fields
