/*
 * Describes, as Apollo compiled selections, which fields the markStandaloneContentConsumed
 * mutation requests and how its single argument is bound. The three lists nest: the root field
 * selects content, and content selects three string fields. __root is the only public list.
 */
package com.solveren.standalonecontent.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.MarkStandaloneContentConsumedResponse
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.StandaloneContent

object MarkStandaloneContentConsumedMutationSelections {
  /**
   * Only contentUrl is declared non-null, so contentId and contentConsumedPayload may come back
   * null.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentConsumedPayload",
      type = GraphQLString.type
    ).build()
  )

  private val __markStandaloneContentConsumed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = StandaloneContent.type.notNull()
    ).selections(__content).build()
  )

  /**
   * The input argument gets its value at run time from the operation variable
   * markStandaloneContentConsumedInput, so any operation using these selections must define that
   * variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markStandaloneContentConsumed",
      type = MarkStandaloneContentConsumedResponse.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__markStandaloneContentConsumed_input)
            .value(CompiledVariable("markStandaloneContentConsumedInput")).build()
      )
    ).selections(__markStandaloneContentConsumed).build()
  )
}
