/*
 * Defines a GraphQL subscription that streams past medication doses for an access code and a
 * client date-time, optionally paged by a cursor. The class holds the three variables. Apollo
 * reads id, document and name to send the operation, serializeVariables passes the variables to
 * the generated variables adapter, and adapter() parses each response into Data. The dose fields
 * live in PastMedicationDoseListFragment, and the companion holds the operation constants and a
 * fake-data builder.
 */
package com.solveren.telehealth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.PastMedicationDoseListSubscription_ResponseAdapter
import com.solveren.telehealth.adapter.PastMedicationDoseListSubscription_VariablesAdapter
import com.solveren.telehealth.fragment.PastMedicationDoseListFragment
import com.solveren.telehealth.selections.PastMedicationDoseListSubscriptionSelections
import java.time.LocalDateTime

data class PastMedicationDoseListSubscription(
  val accessCode: String,
  val clientDateTime: LocalDateTime,
  val cursorPagination: Optional<CursorPagination?> = Optional.Absent,
) : Subscription<PastMedicationDoseListSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PastMedicationDoseListSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so that each subscription event is read into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> =
      PastMedicationDoseListSubscription_ResponseAdapter.Data.obj()

  /**
   * Anchors the root selection set under a "data" field of the schema's Subscription type, so
   * selection-driven code such as buildData can walk the fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  )
    .selections(PastMedicationDoseListSubscriptionSelections.__root)
    .build()

  data class Data(
    val pastMedicationDoseList: PastMedicationDoseList,
  ) : Subscription.Data

  /**
   * __typename is kept next to the fragment because the query selects it alongside
   * ...PastMedicationDoseListFragment.
   */
  data class PastMedicationDoseList(
    val __typename: String,
    val pastMedicationDoseListFragment: PastMedicationDoseListFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "68afc7057cd90dd5a4755b63fda5a70a92764c0bff9fef59408efaa90bfaf4f6"

    /**
     * A getter, so the same literal is returned on every read; the backslash-escaped dollars keep
     * the GraphQL variables from being read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription PastMedicationDoseList(\$accessCode: String!, \$clientDateTime: LocalDateTime!, \$cursorPagination: CursorPagination) { pastMedicationDoseList(accessCode: \$accessCode, clientDateTime: \$clientDateTime, cursorPagination: \$cursorPagination) { __typename ...PastMedicationDoseListFragment } }  fragment MedicationInfoFragment on MedicationInfo { medicationExternalId medicationImageUrl medicationName }  fragment CursorPageInfoFragment on CursorPageInfo { nextPageCursor currentPageCursor }  fragment PastMedicationDoseListFragment on PastMedicationDoseList { pastDoses { medication { __typename ...MedicationInfoFragment } takenOn dose unit sideEffects { id displayName } } pageInfo { __typename ...CursorPageInfoFragment } }"

    const val OPERATION_NAME: String = "PastMedicationDoseList"

    /**
     * Builds a Data value without a server, for tests; block sets chosen fields through
     * SubscriptionBuilder, and the resolver fills every other selected field across all schema
     * types.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: SubscriptionBuilder.() -> Unit = {}): Data =
        buildData(com.solveren.contracts.graphql.android.schema.type.Subscription, block, PastMedicationDoseListSubscription_ResponseAdapter.Data,
        PastMedicationDoseListSubscriptionSelections.__root, "Subscription", resolver,
        __CustomScalarAdapters)
  }
}
