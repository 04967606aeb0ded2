/*
 * Defines a GraphQL mutation that submits a policy option with an access code and a consent
 * status. The Apollo runtime reads id(), document() and name() to identify the operation, calls
 * serializeVariables to write the three variables, and uses adapter() to parse the response into
 * Data. rootField() links the Mutation schema type to the generated selections, and the companion
 * Data factory builds fake responses from the same selections.
 */
package com.solveren.policy

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.policy.adapter.SubmitPolicyOptionMutation_ResponseAdapter
import com.solveren.policy.adapter.SubmitPolicyOptionMutation_VariablesAdapter
import com.solveren.policy.selections.SubmitPolicyOptionMutationSelections

/**
 * The three constructor properties match, one to one, the three non-null variables declared in
 * OPERATION_DOCUMENT.
 */
data class SubmitPolicyOptionMutation(
  val accessCode: String,
  val policy: Policy,
  val consentStatus: PolicyOptionStatus
) : Mutation<SubmitPolicyOptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the variables through the generated variables adapter, passing withDefaultValues
    // through unchanged.
    SubmitPolicyOptionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so that it reads and writes the enclosing JSON object braces
   * around Data's fields.
   */
  override fun adapter(): Adapter<Data> = SubmitPolicyOptionMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the Mutation type, with the generated
   * root selections, for code that walks selections such as buildData.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  )
      .selections(SubmitPolicyOptionMutationSelections.__root)
      .build()

  data class Data(
    val submitPolicyOption: SubmitPolicyOption
  ) : Mutation.Data

  /**
   * Holds the two fields selected under submitPolicyOption in the document, "policy" and "status",
   * and both are non-null.
   */
  data class SubmitPolicyOption(
    val policy: Policy,
    val status: PolicyOptionStatus
  )

  companion object {
    const val OPERATION_ID: String = "fc60529d89336b68fb8592f0b72e7033cebfff0e0464045a6e9d2dd8714a38f2"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = "mutation SubmitPolicyOption(${'$'}accessCode: String!, ${'$'}policy: Policy!, ${'$'}consentStatus: PolicyOptionStatus!) { submitPolicyOption(accessCode: ${'$'}accessCode, policy: ${'$'}policy, consentStatus: ${'$'}consentStatus) { policy status } }"

    const val OPERATION_NAME: String = "SubmitPolicyOption"

    /**
     * Builds fake Data from a MutationBuilder block. Fields that the block leaves unset are filled
     * by the resolver, which by default resolves over every type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Mutation,
      block,
      SubmitPolicyOptionMutation_ResponseAdapter.Data,
      SubmitPolicyOptionMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
