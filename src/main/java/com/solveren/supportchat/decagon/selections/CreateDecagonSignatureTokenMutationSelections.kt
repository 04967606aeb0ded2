/*
 * Describes the fields the mutation selects as a compiled tree. The root
 * createDecagonSignatureToken field has its accessCode argument bound to the variable of the same
 * name, and six fields sit beneath it. The notNull wrappers mark the same three fields that the
 * response adapter requires.
 */
package com.solveren.supportchat.decagon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BusinessType
import com.solveren.contracts.graphql.android.schema.type.DecagonSignatureToken
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation

object CreateDecagonSignatureTokenMutationSelections {
  /**
   * Nullability here mirrors the response adapter: externalUserId, expiryEpochInSeconds and
   * signature are non-null, and the other three are nullable.
   */
  private val __createDecagonSignatureToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "externalUserId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiryEpochInSeconds",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "signature",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "businessType",
      type = BusinessType.type
    ).build(),
    CompiledField.Builder(
      name = "partnerId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "partnerName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * CompiledVariable takes the argument's value from the operation's variables, so this tree is
   * the same for every access code.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createDecagonSignatureToken",
      type = DecagonSignatureToken.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createDecagonSignatureToken_accessCode)
            .value(CompiledVariable("accessCode")).build()
      )
    ).selections(__createDecagonSignatureToken).build()
  )
}
