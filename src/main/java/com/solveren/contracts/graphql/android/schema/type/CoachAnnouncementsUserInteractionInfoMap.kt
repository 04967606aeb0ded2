/*
 * A read-only view of the fields a CoachAnnouncementsUserInteractionInfoBuilder collected.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CoachAnnouncementsUserInteractionInfoMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
