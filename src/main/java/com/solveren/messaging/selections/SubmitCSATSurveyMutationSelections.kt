/*
 * Describes the selections of the submit-survey mutation. submitCsatSurvey takes the surveyInput
 * variable and yields a survey that may be null. Its child list reads __typename first and then
 * the shared survey fragment fields, the same set the dismiss mutation and the chat channel query
 * read, so a change to that fragment reaches all three.
 */
package com.solveren.messaging.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CsatSurvey
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.messaging.fragment.selections.CsatSurveyFragmentSelections

object SubmitCSATSurveyMutationSelections {
  /**
   * Declared above the root because the root refers to it and object properties initialize in
   * declaration order.
   */
  private val __submitCsatSurvey: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      	name = "__typename",
      	type = GraphQLString.type.notNull()
      	).build(),
      CompiledFragment.Builder(
      	typeCondition = "CsatSurvey",
      	possibleTypes = listOf("CsatSurvey")
      	).selections(CsatSurveyFragmentSelections.__root
).build()
      )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      	name = "submitCsatSurvey",
      	type = CsatSurvey.type
      	      ).arguments(listOf(
CompiledArgument.Builder(Mutation.__submitCsatSurvey_surveyInput).value(CompiledVariable("surveyInput")).build()
      ))
      .selections(__submitCsatSurvey
).build()
      )
}
