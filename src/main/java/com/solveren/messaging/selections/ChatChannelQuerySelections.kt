/*
 * Describes the shape of the chat channel query for the Apollo runtime. The root selects
 * chatChannel by the channelId variable, then the csatSurveys within it filtered by the accessCode
 * variable, then each survey's __typename plus the shared survey fragment fields. The lists are
 * built bottom-up, so each private list must be declared before the one that refers to it, since
 * object properties initialize in order.
 */
package com.solveren.messaging.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.ChatChannel
import com.solveren.contracts.graphql.android.schema.type.CsatSurvey
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.messaging.fragment.selections.CsatSurveyFragmentSelections

object ChatChannelQuerySelections {
  private val __csatSurveys: List<CompiledSelection> = listOf(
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

  private val __chatChannel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      	name = "csatSurveys",
      	type = CsatSurvey.type.notNull().list()
      	      ).arguments(listOf(
CompiledArgument.Builder(ChatChannel.__csatSurveys_accessCode).value(CompiledVariable("accessCode")).build()
      ))
      .selections(__csatSurveys
).build()
      )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      	name = "chatChannel",
      	type = ChatChannel.type
      	      ).arguments(listOf(
CompiledArgument.Builder(Query.__chatChannel_channelId).value(CompiledVariable("channelId")).build()
      ))
      .selections(__chatChannel
).build()
      )
}
