/*
 * Defines a GraphQL subscription for the Apollo Kotlin runtime that requests upcoming medication
 * doses for a program, given an access code, a program UUID, the client's date-time and optional
 * cursor paging. Apollo sends the document and id from the companion object, writes the four
 * variables through serializeVariables, and parses each event with the response adapter into the
 * nested Data classes. Medication and page info each keep __typename next to a fragment object,
 * matching the fragment spreads in the document. The companion's Data function builds fake
 * responses for tests.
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
import com.solveren.telehealth.adapter.UpcomingMedicationDoseListSubscription_ResponseAdapter
import com.solveren.telehealth.adapter.UpcomingMedicationDoseListSubscription_VariablesAdapter
import com.solveren.telehealth.fragment.CursorPageInfoFragment
import com.solveren.telehealth.fragment.MedicationInfoFragment
import com.solveren.telehealth.selections.UpcomingMedicationDoseListSubscriptionSelections
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Optional.Absent lets callers leave paging unset, which differs from Optional.Present(null),
 * where a null cursor is carried explicitly.
 */
data class UpcomingMedicationDoseListSubscription(
  val accessCode: String,
  val programUuid: String,
  val clientDateTime: LocalDateTime,
  val cursorPagination: Optional<CursorPagination?> = Optional.Absent
) : Subscription<UpcomingMedicationDoseListSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so that it reads a JSON object, while the response
   * adapter maps the fields into Data.
   */
  override fun adapter(): Adapter<Data> = UpcomingMedicationDoseListSubscription_ResponseAdapter.Data.obj()

  // The root type is the schema's Subscription type, not Apollo's Subscription interface.
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  ).selections(selections = UpcomingMedicationDoseListSubscriptionSelections.__root).build()

  /**
   * Delegates to the generated variables adapter and passes withDefaultValues through unchanged,
   * so that adapter decides how the Optional cursorPagination is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = UpcomingMedicationDoseListSubscription_VariablesAdapter.serializeVariables(writer = writer, customScalarAdapters = customScalarAdapters, value = this, withDefaultValues = withDefaultValues)

  data class Data(
    val upcomingMedicationDoseList: UpcomingMedicationDoseList
  ) : Subscription.Data

  /**
   * upcomingDoses is non-null but may be empty, and pageInfo may be null, so callers must handle a
   * missing cursor.
   */
  data class UpcomingMedicationDoseList(
    val upcomingDoses: List<UpcomingDose>,
    val pageInfo: PageInfo?
  )

  data class UpcomingDose(
    val medication: Medication,
    val dueDate: LocalDate
  )

  /**
   * __typename is kept because the document spreads MedicationInfoFragment here.
   */
  data class Medication(
    val __typename: String,
    val medicationInfoFragment: MedicationInfoFragment
  )

  data class PageInfo(
    val __typename: String,
    val cursorPageInfoFragment: CursorPageInfoFragment
  )

  companion object {
    const val OPERATION_ID: String = "cc8245b86a231d50d2cb14dd76e07051f7e993f0e622e67b9d93e9811cf8666c"

    const val OPERATION_NAME: String = "UpcomingMedicationDoseList"

    /**
     * ${'$'} yields a literal dollar sign, so $accessCode and the other variables reach the server
     * as GraphQL variables instead of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription UpcomingMedicationDoseList(${'$'}accessCode: String!, ${'$'}programUuid: String!, ${'$'}clientDateTime: LocalDateTime!, ${'$'}cursorPagination: CursorPagination) { upcomingMedicationDoseList(accessCode: ${'$'}accessCode, programUuid: ${'$'}programUuid, clientDateTime: ${'$'}clientDateTime, cursorPagination: ${'$'}cursorPagination) { upcomingDoses { medication { __typename ...MedicationInfoFragment } dueDate } pageInfo { __typename ...CursorPageInfoFragment } } }  fragment MedicationInfoFragment on MedicationInfo { medicationExternalId medicationImageUrl medicationName }  fragment CursorPageInfoFragment on CursorPageInfo { nextPageCursor currentPageCursor }"

    /**
     * Shares its name with the Data class, so it reads like a constructor. The default resolver
     * fills in values from every schema type, and block overrides fields through
     * SubscriptionBuilder, starting from the "Subscription" root.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: SubscriptionBuilder.() -> Unit = {}): Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Subscription,
        block,
        UpcomingMedicationDoseListSubscription_ResponseAdapter.Data,
        UpcomingMedicationDoseListSubscriptionSelections.__root,
        "Subscription",
        resolver,
        __CustomScalarAdapters)
  }
}
