/*
 * Describes one GraphQL mutation that sends a SubmitCsatSurveyInput and gets back the submitted
 * survey as a CsatSurveyFragment. The Apollo runtime identifies the operation through id, document
 * and name. It writes the $surveyInput variable through serializeVariables and parses the response
 * with the adapter from adapter(). rootField gives the runtime the selection tree it uses to walk
 * the response. The companion's Data function builds fake response data for tests without any
 * network call.
 */
package com.solveren.messaging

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
import com.solveren.contracts.graphql.android.schema.type.SubmitCsatSurveyInput
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.messaging.adapter.SubmitCSATSurveyMutation_ResponseAdapter
import com.solveren.messaging.adapter.SubmitCSATSurveyMutation_VariablesAdapter
import com.solveren.messaging.fragment.CsatSurveyFragment
import com.solveren.messaging.selections.SubmitCSATSurveyMutationSelections

/**
 * surveyInput is the only variable, and as a data class two mutations with equal inputs compare
 * equal.
 */
data class SubmitCSATSurveyMutation(
  val surveyInput: SubmitCsatSurveyInput
) : Mutation<SubmitCSATSurveyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated field adapter so that the enclosing JSON object of the response data
   * is opened and closed around the field reads and writes.
   */
  override fun adapter(): Adapter<Data> = SubmitCSATSurveyMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, so the generated selections
   * are resolved against that type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  )
  .selections(selections = SubmitCSATSurveyMutationSelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SubmitCSATSurveyMutation_VariablesAdapter.serializeVariables(writer,  this,  customScalarAdapters, withDefaultValues)
  }

  /**
   * submitCsatSurvey is nullable, so a null field value in the response parses to Data(null)
   * rather than failing.
   */
  data class Data(
    val submitCsatSurvey: SubmitCsatSurvey?
  ) : Mutation.Data

  /**
   * __typename is read next to the fragment, and the fragment holds id, type, status, rating and
   * textFeedback from the same JSON object.
   */
  data class SubmitCsatSurvey(
    val __typename: String,
    val csatSurveyFragment: CsatSurveyFragment
  )

  companion object {
    const val OPERATION_ID: String = "dc0bc240a002764bca7d705b2c8e1c613cec8cfbc718d86bbd65735c89d66063"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation submitCSATSurvey(\$surveyInput: SubmitCsatSurveyInput!) { submitCsatSurvey(surveyInput: \$surveyInput) { __typename ...csatSurveyFragment } }  fragment csatSurveyFragment on CsatSurvey { id type status rating textFeedback }"

    const val OPERATION_NAME: String = "submitCSATSurvey"

    /**
     * Fields the block does not set are filled by the resolver, which by default fakes values from
     * every schema type in __Schema.all. The result then passes through the same response adapter
     * and selections as real data.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}): Data = buildData(
      builderFactory = com.solveren.contracts.graphql.android.schema.type.Mutation,
      block = block,
      adapter = SubmitCSATSurveyMutation_ResponseAdapter.Data,
      selections = SubmitCSATSurveyMutationSelections.__root,
      typename = "Mutation",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    )
  }
}
