/*
 * Exposes a given field map as a read-only Map by delegating every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class CoachAnnouncementUserInteractionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
