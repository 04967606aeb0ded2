/*
 * Describes the selections of the dismiss-survey mutation. A single dismissCsatSurvey field takes
 * the surveyInput variable and returns a survey that may be null, from which __typename and the
 * shared survey fragment fields are read. The child list matches the submit mutation's, so both
 * responses carry the same survey fields.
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

object DismissCSATSurveyMutationSelections {
  private val __dismissCsatSurvey: List<CompiledSelection> = listOf(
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
      	name = "dismissCsatSurvey",
      	type = CsatSurvey.type
      	      ).arguments(listOf(
CompiledArgument.Builder(Mutation.__dismissCsatSurvey_surveyInput).value(CompiledVariable("surveyInput")).build()
      ))
      .selections(__dismissCsatSurvey
).build()
      )
}
