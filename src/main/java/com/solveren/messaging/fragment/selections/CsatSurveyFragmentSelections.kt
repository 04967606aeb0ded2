/*
 * Lists the five fields selected for a Csat survey together with their GraphQL types.
 */
package com.solveren.messaging.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyStatus
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyType
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object CsatSurveyFragmentSelections {
  /**
   * Only id, type and status are wrapped in CompiledNotNullType, matching the three fields the
   * response adapter treats as required; rating and textFeedback stay nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", CompiledNotNullType(GraphQLString.type)).build(),
    CompiledField.Builder("type", CompiledNotNullType(CsatSurveyType.type)).build(),
    CompiledField.Builder("status", CompiledNotNullType(CsatSurveyStatus.type)).build(),
    CompiledField.Builder("rating", GraphQLInt.type).build(),
    CompiledField.Builder("textFeedback", GraphQLString.type).build()
  )
}
