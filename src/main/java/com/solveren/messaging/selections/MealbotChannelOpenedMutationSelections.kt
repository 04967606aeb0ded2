/*
 * Describes the selections of a mutation that reports a chat channel being opened. The
 * mealbotChatChannelOpened field takes the channelUrl and accessCode variables and returns a
 * boolean that may be null, so no sub-selections follow.
 */
package com.solveren.messaging.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.Mutation

object MealbotChannelOpenedMutationSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      	name = "mealbotChatChannelOpened",
      	type = GraphQLBoolean.type
      	      ).arguments(listOf(
CompiledArgument.Builder(Mutation.__mealbotChatChannelOpened_channelURL).value(CompiledVariable("channelUrl")).build(), 
CompiledArgument.Builder(Mutation.__mealbotChatChannelOpened_userAccessCode).value(CompiledVariable("accessCode")).build()
      )).build()
      )
}
