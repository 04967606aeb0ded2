/*
 * Exposes built ArticleAssignment fields as a Map that also satisfies AssignmentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class ArticleAssignmentMap(
  __fields: Map<String, Any?>,
) : AssignmentMap, Map<String, Any?> by __fields
