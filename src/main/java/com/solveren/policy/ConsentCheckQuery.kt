/*
 * Defines a GraphQL query that sends one access code and reads back the consents still required
 * plus an optional prompt. The Apollo runtime takes id, name and document to send the operation,
 * serializeVariables to write the access code, and adapter with rootField to parse the reply into
 * Data, ConsentCheck and Prompt. The companion can also build fake Data without a network call.
 */
package com.solveren.policy

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.policy.adapter.ConsentCheckQuery_ResponseAdapter
import com.solveren.policy.adapter.ConsentCheckQuery_VariablesAdapter
import com.solveren.policy.selections.ConsentCheckQuerySelections

/**
 * The query's only variable, declared non-null as String! in the document.
 */
data class ConsentCheckQuery(
  val `accessCode`: String,
) : Query<ConsentCheckQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ConsentCheckQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here must match the fields in OPERATION_DOCUMENT, since parsing walks them
   * under a root named data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.solveren.contracts.graphql.android.schema.type.Query.type)
    .selections(ConsentCheckQuerySelections.__root)
    .build()

  /**
   * Writes accessCode through the generated variables adapter, passing withDefaultValues on
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = ConsentCheckQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  data class Data(
    val consentCheck: ConsentCheck,
  ) : Query.Data

  /**
   * prompt is null when the response carries no prompt object.
   */
  data class ConsentCheck(
    val requiredConsents: List<Policy>,
    val prompt: Prompt?,
  )

  data class Prompt(
    val title: String,
    val body: String,
    val positiveButtonText: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1bcc7400f0fcd4924c2ed33558e5d109e3fad50076d8ee195d84d0f666cc4229"

    const val OPERATION_NAME: String = "consentCheck"

    /**
     * The getter rebuilds the string on each access; ${'$'} emits a literal dollar sign so Kotlin
     * does not treat $accessCode as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query consentCheck(${'$'}accessCode: String!) { consentCheck(accessCode: ${'$'}accessCode) { requiredConsents prompt { title body positiveButtonText } } }"
    /**
     * Fields set in block come first, the resolver fills the rest from the schema, and the result
     * is read through the same response adapter and root selections as a real reply.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block, ConsentCheckQuery_ResponseAdapter.Data, ConsentCheckQuerySelections.__root, "Query",resolver, __CustomScalarAdapters)
  }
}
