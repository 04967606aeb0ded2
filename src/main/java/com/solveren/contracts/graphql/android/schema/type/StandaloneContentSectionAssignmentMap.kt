/*
 * Built assignment, usable both as an AssignmentMap and as a plain field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class StandaloneContentSectionAssignmentMap(
  __fields: Map<String, Any?>,
) : AssignmentMap, Map<String, Any?> by __fields
