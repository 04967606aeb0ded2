package com.solveren.contracts.graphql.android.schema.type

/**
 * Holds no copy; every Map call goes straight to the passed fields.
 */
class BodyScanInfoMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
