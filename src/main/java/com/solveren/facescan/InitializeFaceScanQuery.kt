/*
 * Describes the InitializeFaceScan GraphQL query for an Apollo client, with the scan id and an
 * optional age as its variables. The client writes the variables through serializeVariables and
 * sends the operation text or its id. It then reads the JSON reply through adapter() into Data,
 * which nests InitializeFaceScan, UploadHeader and ProcessingScreenData. rootField describes the
 * selected fields against the schema's Query type. The companion's Data function builds a fake
 * response from a resolver and builder block, with no server involved.
 */
package com.solveren.facescan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationState
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.facescan.adapter.InitializeFaceScanQuery_ResponseAdapter
import com.solveren.facescan.adapter.InitializeFaceScanQuery_VariablesAdapter
import com.solveren.facescan.fragment.FaceScanProcessingFragment
import com.solveren.facescan.selections.InitializeFaceScanQuerySelections
import java.util.UUID

/**
 * Optional.Absent marks age as not supplied, which differs from Optional.Present(null), an
 * explicit null for the nullable Int.
 */
data class InitializeFaceScanQuery(val scanId: UUID, val age: Optional<Int?> = Optional.Absent) :
  Query<InitializeFaceScanQuery.Data> {
  override fun adapter(): Adapter<Data> = InitializeFaceScanQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(InitializeFaceScanQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    InitializeFaceScanQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val initializeFaceScan: InitializeFaceScan
  ) : Query.Data

  /**
   * errorMessageTitle and errorMessageBody are the only nullable fields, so every other field must
   * be present in the response.
   */
  data class InitializeFaceScan(
    val state: FaceScanInitializationState,
    val uploadUrl: String,
    val uploadHeaders: List<UploadHeader>,
    val errorMessageTitle: String?,
    val errorMessageBody: String?,
    val processingScreenData: ProcessingScreenData
  )

  data class UploadHeader(
    val key: String,
    val value: String
  )

  /**
   * __typename is read next to the fragment fields, which come from the FaceScanProcessingFragment
   * spread in the document.
   */
  data class ProcessingScreenData(
    val __typename: String,
    val faceScanProcessingFragment: FaceScanProcessingFragment
  )

  companion object {
    /**
     * Returned by id() to identify the operation by hash instead of by its full text.
     */
    const val OPERATION_ID: String =
        "13ce7c24e43a651206a730f31f3bf59de74112b274ac9f40d26cdf9f22634758"

    /**
     * Each ${'$'} puts a literal dollar sign before a variable name, and the fragment definition
     * is appended so that the spread inside processingScreenData resolves.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InitializeFaceScan(${'$'}scanId: UUID!, ${'$'}age: Int) { initializeFaceScan(scanId: ${'$'}scanId, age: ${'$'}age) { state uploadUrl uploadHeaders { key value } errorMessageTitle errorMessageBody processingScreenData { __typename ...FaceScanProcessingFragment } } }  fragment FaceScanProcessingFragment on FaceScanProcessing { image loadingScreenTips { topLine otherLines } loadingScreenAnalysisMessages }"

    const val OPERATION_NAME: String = "InitializeFaceScan"

    /**
     * The resolver fills any field the block leaves unset, and the result is read back through the
     * same response adapter and selections as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): InitializeFaceScanQuery.Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        InitializeFaceScanQuery_ResponseAdapter.Data, InitializeFaceScanQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
