/*
 * Read-only map view over the built CurriculumEditorActionDetails fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurriculumEditorActionDetailsMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
