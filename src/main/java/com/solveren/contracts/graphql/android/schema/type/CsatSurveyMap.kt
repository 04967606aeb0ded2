/*
 * Read-only map view over the fields a CsatSurveyBuilder collected.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CsatSurveyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
