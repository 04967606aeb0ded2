/*
 * Read-only Map view of one segment's fields: every Map call is forwarded to the map passed in.
 */
package com.solveren.contracts.graphql.android.schema.type

class UserModelSegmentMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
