/*
 * Read-only map of article fields that also counts as a section item map.
 */
package com.solveren.contracts.graphql.android.schema.type

class SuccessKitArticleMap(
  __fields: Map<String, Any?>,
) : SuccessKitSectionItemMap,
    Map<String, Any?> by __fields
