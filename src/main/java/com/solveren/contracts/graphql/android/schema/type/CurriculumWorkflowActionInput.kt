/*
 * Input pairing an action id and action type with an object id and object type.
 */
package com.solveren.contracts.graphql.android.schema.type

data class CurriculumWorkflowActionInput(
  val actionId: String,
  val actionType: CurriculumEditorAction,
  val objectId: String,
  val objectType: CurriculumWorkflowObjectType,
)
