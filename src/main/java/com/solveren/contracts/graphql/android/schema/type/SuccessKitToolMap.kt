/*
 * Read-only map view of the built fields, typed as a SuccessKitSectionItemMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class SuccessKitToolMap(
  __fields: Map<String, Any?>,
) : SuccessKitSectionItemMap, Map<String, Any?> by __fields
