/*
 * Read-only ShareableImage fields, usable wherever a ShareableMediaItemMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class ShareableImageMap(
  __fields: Map<String, Any?>
) : ShareableMediaItemMap, Map<String, Any?> by __fields
