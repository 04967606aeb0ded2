/*
 * Describes a GraphQL query that takes an access code and fetches three interstitial states, each
 * read through the shared interstitialFragment for shown count and last shown date. The Apollo
 * runtime uses id, name and document to send it, serializeVariables to write accessCode, and
 * adapter to parse the reply into Data, Interstitials and the three wrapper classes. The
 * companion's Data function builds the same tree from a fake resolver instead of a server reply.
 */
package com.solveren.interstitials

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
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.interstitials.adapter.InterstitialsQuery_ResponseAdapter
import com.solveren.interstitials.adapter.InterstitialsQuery_VariablesAdapter
import com.solveren.interstitials.fragment.InterstitialFragment
import com.solveren.interstitials.selections.InterstitialsQuerySelections

public data class InterstitialsQuery(
  public val accessCode: String,
) : Query<InterstitialsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Roots the selection tree at the schema's Query type; buildData below uses the same
   * InterstitialsQuerySelections.__root, so both follow one shape.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(selections = InterstitialsQuerySelections.__root).build()

  /**
   * obj() wraps the Data adapter so it reads and writes the reply as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = InterstitialsQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query, which carries accessCode, to the variables adapter, with the
    // default-values flag unchanged.
    InterstitialsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public data class Data(
    public val interstitials: Interstitials,
  ) : Query.Data

  public data class Interstitials(
    public val successKitIntro: SuccessKitIntro,
    public val communityHint: CommunityHint,
    public val communityIntroAnnouncement: CommunityIntroAnnouncement,
  )

  /**
   * The document selects __typename before spreading interstitialFragment in each of the three
   * fields, so each wrapper holds both.
   */
  public data class SuccessKitIntro(
    public val __typename: String,
    public val interstitialFragment: InterstitialFragment,
  )

  public data class CommunityHint(
    public val __typename: String,
    public val interstitialFragment: InterstitialFragment,
  )

  public data class CommunityIntroAnnouncement(
    public val __typename: String,
    public val interstitialFragment: InterstitialFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c81bb9796a9c7d325a4e57fabd9c18211b0cefc3a39b0e0dcfdebcec5027bde7"

    /**
     * $accessCode is declared String!, which matches the non-null Kotlin parameter.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query interstitials(\$accessCode: String!) { interstitials(accessCode: \$accessCode) { successKitIntro { __typename ...interstitialFragment } communityHint { __typename ...interstitialFragment } communityIntroAnnouncement { __typename ...interstitialFragment } } }  fragment interstitialFragment on InterstitialState { shownCount lastShownDate }"

    public const val OPERATION_NAME: String = "interstitials"

    /**
     * Builds Data without a network reply: fields the block leaves unset are filled by the
     * resolver, which defaults to one over the full schema.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data =
        buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        InterstitialsQuery_ResponseAdapter.Data,
        InterstitialsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
