/*
 * Wraps a given field map as a read-only Map that delegates every call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class CoachAnnouncementUserInteractionsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
