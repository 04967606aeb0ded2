/*
 * Declares the Assignment union over three assignment object types and lets builders create values
 * of it through OtherAssignmentBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * Ojbects that render content.
 */
class Assignment {
  companion object : BuilderFactory<OtherAssignmentBuilder> {
    val type: UnionType = UnionType(
      "Assignment",
      ArticleAssignment.type,
      TrackerAssignment.type,
      StandaloneContentSectionAssignment.type
    )

    /**
     * Each call returns a fresh builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherAssignmentBuilder =
        OtherAssignmentBuilder(customScalarAdapters)
  }
}
