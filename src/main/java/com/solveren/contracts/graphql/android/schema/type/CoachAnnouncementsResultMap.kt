/*
 * Wraps a field-name-to-value map as a read-only Map type.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CoachAnnouncementsResultMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
