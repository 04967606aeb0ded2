/*
 * Defines the Apollo GraphQL query that fetches the upsell ads for an access code, optionally
 * narrowed to one ad location. The query instance carries the variables, and serializeVariables
 * passes them to the generated variables adapter. adapter() and rootField() let Apollo parse the
 * response into the nested Data, UpsellAdDataList, OnUpsellAdDataList, UpsellAdDatum and Content
 * classes. The companion holds the id, text and name returned by id(), document() and name(), plus
 * a builder for fake Data.
 */
package com.solveren.upsell.ads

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
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.upsell.ads.adapter.UpsellAdDataListQuery_ResponseAdapter
import com.solveren.upsell.ads.adapter.UpsellAdDataListQuery_VariablesAdapter
import com.solveren.upsell.ads.fragment.HomeLargeContentFragment
import com.solveren.upsell.ads.fragment.NavigationButtonContentFragment
import com.solveren.upsell.ads.fragment.PlateauContentFragment
import com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragment
import com.solveren.upsell.ads.selections.UpsellAdDataListQuerySelections

/**
 * adLocation defaults to Optional.Absent, which Apollo leaves out of the variables JSON instead of
 * sending an explicit null.
 */
data class UpsellAdDataListQuery(
  val accessCode: String,
  val adLocation: Optional<UpsellAdLocation> = Optional.Absent,
) : Query<UpsellAdDataListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides whether absent
    // variables are written with their declared defaults.
    UpsellAdDataListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpsellAdDataListQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree from the generated root selections on the schema's Query type, not
   * by parsing the document string, so the two must describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(UpsellAdDataListQuerySelections.__root).build()

  /**
   * content is nullable, so an ad entry can arrive with only its location, type and identifier.
   */
  data class UpsellAdDatum(
    val upsellAdLocation: UpsellAdLocation,
    val upsellAdType: UpsellAdType,
    val upsellAdIdentifier: String,
    val content: Content?,
  )

  data class Data(
    val upsellAdDataList: UpsellAdDataList,
  ) : Query.Data

  data class OnUpsellAdDataList(
    val upsellAdData: List<UpsellAdDatum>,
  )

  /**
   * onUpsellAdDataList is non-null, so the inline fragment on UpsellAdDataList is modeled as
   * always matching the returned type.
   */
  data class UpsellAdDataList(
    val __typename: String,
    val onUpsellAdDataList: OnUpsellAdDataList,
  )

  /**
   * __typename picks which fragment fields are filled, and each stays null unless the concrete
   * type matches its condition. For example, a WeightGraphContent fills plateauContentFragment and
   * leaves the other three null.
   */
  data class Content(
    val __typename: String,
    val plateauContentFragment: PlateauContentFragment?,
    val homeLargeContentFragment: HomeLargeContentFragment?,
    val sideNavMenuSmallContentFragment: SideNavMenuSmallContentFragment?,
    val navigationButtonContentFragment: NavigationButtonContentFragment?,
  )

  companion object {
    /**
     * id() returns this value, and Apollo can send it instead of the full text when persisted
     * queries are used. It is tied to OPERATION_DOCUMENT, so editing one without the other breaks
     * that lookup.
     */
    const val OPERATION_ID: String =
        "a1147bdf91b61de240f7a2cf0fec2ae41b54960183281fcd9dcb68cb2bb83e14"

    /**
     * The text defines every fragment that is spread, including nested ones such as PlateauButton,
     * because the server rejects spreads whose definitions are missing from the document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query upsellAdDataList(\$accessCode: String!, \$adLocation: UpsellAdLocation = null ) { upsellAdDataList(accessCode: \$accessCode, adLocation: \$adLocation) { __typename ... on UpsellAdDataList { upsellAdData { upsellAdLocation upsellAdType upsellAdIdentifier content { __typename ...PlateauContentFragment ...HomeLargeContentFragment ...SideNavMenuSmallContentFragment ...NavigationButtonContentFragment } } } } }  fragment PlateauButton on Button { text target size style }  fragment PlateauBottomFragment on WeightGraphBottomScreen { title text buttonFirst { __typename ...PlateauButton } buttonSecond { __typename ...PlateauButton } }  fragment PlateauAdFragment on WeightGraphPlateauAd { heading title text imageUrl medWeightInKg medWeightDate buttonLeft { __typename ...PlateauButton } buttonRight { __typename ...PlateauButton } }  fragment PlateauResourcesFragment on WeightGraphResourcesScreen { title subtitle resources { title imageUrl button { __typename ...PlateauButton } } }  fragment PlateauContentFragment on WeightGraphContent { screens { screenId content { __typename ...PlateauBottomFragment ...PlateauAdFragment ...PlateauResourcesFragment } } initialScreenId }  fragment HomeLargeContentFragment on HomeLargeContent { title buttonText benefitKeysMarkdown testimonialTitle upsellAdTestimonial { imageUrl author weightLostInKg testimony } disclaimer targetUrl }  fragment SideNavMenuSmallContentFragment on SideNavMenuSmallContent { title buttonText imageUrl targetUrl }  fragment NavigationButtonContentFragment on NavigationButtonContent { buttonText targetUrl }"

    const val OPERATION_NAME: String = "upsellAdDataList"

    /**
     * Builds fake Data: fields set in block through QueryBuilder are kept, and the resolver
     * supplies values for every other selected field. The result is then read through the response
     * adapter with the root typename "Query".
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Query.Companion, block,
      UpsellAdDataListQuery_ResponseAdapter.Data,
      UpsellAdDataListQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
