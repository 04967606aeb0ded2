/*
 * Describes one GraphQL mutation that sends an access code and receives a signature token record.
 * Apollo's runtime takes the operation's text, name and id from the companion constants. It writes
 * the variables through the variables adapter and reads the response through the response adapter
 * into Data, while rootField and its selections describe the same shape.
 */
package com.solveren.supportchat.decagon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.BusinessType
import com.solveren.supportchat.decagon.adapter.CreateDecagonSignatureTokenMutation_ResponseAdapter
import com.solveren.supportchat.decagon.adapter.CreateDecagonSignatureTokenMutation_VariablesAdapter
import com.solveren.supportchat.decagon.selections.CreateDecagonSignatureTokenMutationSelections

/**
 * Asks the server for a signed Decagon token for the user with this access code.
 */
data class CreateDecagonSignatureTokenMutation(
  val accessCode: String
) : Mutation<CreateDecagonSignatureTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only accessCode is written; the flags pass straight through to the adapter.
    CreateDecagonSignatureTokenMutation_VariablesAdapter.serializeVariables(
      writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CreateDecagonSignatureTokenMutation_ResponseAdapter.Data.obj()

  /**
   * The root is a field named data of the schema's Mutation type, holding the compiled selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  )
      .selections(CreateDecagonSignatureTokenMutationSelections.__root)
      .build()

  data class Data(
    val createDecagonSignatureToken: CreateDecagonSignatureToken
  ) : Mutation.Data

  /**
   * The last three fields may be absent or null in the response, and then stay null here.
   */
  data class CreateDecagonSignatureToken(
    val externalUserId: String,
    val expiryEpochInSeconds: Int,
    val signature: String,
    val businessType: BusinessType?,
    val partnerId: Int?,
    val partnerName: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "1591d45b6d2f6745efd540b471349347152f864b73f8669a095f4e18b2a0153a"

    /**
     * The dollar signs are escaped so Kotlin keeps $accessCode as the GraphQL variable instead of
     * treating it as a string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation CreateDecagonSignatureToken(\$accessCode: String!) { createDecagonSignatureToken(accessCode: \$accessCode) { externalUserId expiryEpochInSeconds signature businessType partnerId partnerName } }"

    const val OPERATION_NAME: String = "CreateDecagonSignatureToken"
  }
}
