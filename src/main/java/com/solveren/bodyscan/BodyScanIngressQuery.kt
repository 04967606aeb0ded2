package com.solveren.bodyscan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.adapter.BodyScanIngressQuery_ResponseAdapter
import com.solveren.bodyscan.adapter.BodyScanIngressQuery_VariablesAdapter
import com.solveren.bodyscan.selections.BodyScanIngressQuerySelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters

/**
 * Check if the user is an existing bodyscan user, if they need to sign terms of use and whether or not they need to fill out some information
 */
data class BodyScanIngressQuery(
  val accessCode: String
) : Query<BodyScanIngressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes accessCode as the $accessCode variable. Default values are included only when
    // withDefaultValues is true.
    BodyScanIngressQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read and write a whole JSON object rather than bare fields.
   */
  override fun adapter(): Adapter<Data> = BodyScanIngressQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, typed as the schema's Query. It has to list the same fields as
   * OPERATION_DOCUMENT or parsed data will not line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  )
    .selections(BodyScanIngressQuerySelections.__root)
    .build()

  /**
   * Check if the user is an existing bodyscan user, if they need to sign terms of use and whether or not they need to fill out some information
   *
   * @param bodyScanIngress what the user still has to do for the access code
   * @param bodyScanPrivacyPolicy the privacy policy for the access code
   */
  data class Data(
    val bodyScanIngress: BodyScanIngress,
    val bodyScanPrivacyPolicy: Policy,
  ) : Query.Data

  /**
   * What the user still has to do for the access code
   *
   * @param isNewBodyScanUser has the user not used bodyscan at all before
   * @param currentWeightRequired is the current weight required
   * @param goalWeightRequired is the goal weight not set yet
   * @param birthDateRequired is the birthday not set yet
   * @param assignedSexRequired is the assigned sex not set yet
   * @param bodyScanModeRequired is the body scan mode not selected yet
   * @param accuracyReviewRequired is an accuracy review required
   */
  data class BodyScanIngress(
    val isNewBodyScanUser: Boolean,
    val termsAcceptanceRequired: Boolean,
    val currentWeightRequired: Boolean,
    val goalWeightRequired: Boolean,
    val birthDateRequired: Boolean,
    val assignedSexRequired: Boolean,
    val bodyScanModeRequired: Boolean,
    val accuracyReviewRequired: Boolean?,
  )

  companion object {
    /**
     * Identifies this exact operation text and can be sent in its place, so it has to change
     * whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "de33a230d0dcd931e695481e8ec7fa480609fc344ff1b9c27345c77de413d6a7"

    /**
     * ${'$'} writes a literal dollar sign so Kotlin does not read $accessCode as a string
     * template. The one accessCode variable feeds both root fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BodyScanIngress(${'$'}accessCode: String!) { bodyScanIngress(accessCode: ${'$'}accessCode) { isNewBodyScanUser termsAcceptanceRequired currentWeightRequired goalWeightRequired birthDateRequired assignedSexRequired bodyScanModeRequired accuracyReviewRequired } bodyScanPrivacyPolicy(accessCode: ${'$'}accessCode) }"

    /**
     * Must match the operation name in OPERATION_DOCUMENT ("query BodyScanIngress").
     */
    const val OPERATION_NAME: String = "BodyScanIngress"

    /**
     * Builds a Data without a server response. Fields that block does not set are filled by
     * resolver from the schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query,
      block,
      BodyScanIngressQuery_ResponseAdapter.Data,
      BodyScanIngressQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
