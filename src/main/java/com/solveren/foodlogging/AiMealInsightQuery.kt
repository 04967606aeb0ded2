/*
 * Defines a GraphQL query that asks the server for an insight about one logged meal, with an
 * optional analytics conversation id. The query runner reads id(), document() and name() to
 * identify the operation. It calls serializeVariables to write both variables into the request,
 * and uses adapter() to parse the JSON reply into Data. The nested classes mirror the selection
 * set in OPERATION_DOCUMENT field for field. The companion's Data function builds fake responses
 * from the same selections for tests.
 */
package com.solveren.foodlogging

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.InsightFeedbackRating
import com.solveren.contracts.graphql.android.schema.type.LoggedMealInput
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.foodlogging.adapter.AiMealInsightQuery_ResponseAdapter
import com.solveren.foodlogging.adapter.AiMealInsightQuery_VariablesAdapter
import com.solveren.foodlogging.selections.AiMealInsightQuerySelections

public data class AiMealInsightQuery(
  public val loggedMealInput: LoggedMealInput,
  public val analyticsConversationId: Optional<String?> = Optional.Absent,
) : Query<AiMealInsightQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // All variable writing is delegated to the variables adapter, with withDefaultValues passed
    // through unchanged.
    AiMealInsightQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = AiMealInsightQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, carrying the
   * compiled selections instead of the JSON adapter.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(AiMealInsightQuerySelections.__root).build()

  public data class Data(
    public val mealInsight: MealInsight?,
  ) : Query.Data

  public data class MealInsight(
    public val id: String,
    public val profileImageUrl: String?,
    public val insightTitle: String,
    public val insightSubtitle: String,
    public val insight: String?,
    public val actions: List<Action>,
    public val ctaHeader: String?,
    public val feedback: Feedback?,
  )

  public data class Action(
    public val text: String,
    public val link: String,
  )

  /**
   * __typename holds the concrete feedback type. onRationaleInsightFeedback is filled only when it
   * matches RationaleInsightFeedback, as in the inline fragment of the document.
   */
  public data class Feedback(
    public val __typename: String,
    public val rating: InsightFeedbackRating?,
    public val onRationaleInsightFeedback: OnRationaleInsightFeedback?,
  )

  public data class OnRationaleInsightFeedback(
    public val rationale: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "aca48582609fb72b736896cbf179a14254873008be5e9a573df153bfce55bfe0"

    public const val OPERATION_NAME: String = "aiMealInsight"

    /**
     * Each dollar sign is escaped so that Kotlin does not treat the GraphQL variable names as
     * string templates.
     */
    public val `OPERATION_DOCUMENT`: String
      get() =
          "query aiMealInsight(\$loggedMealInput: LoggedMealInput!, \$analyticsConversationId: String) { mealInsight(loggedMealInput: \$loggedMealInput, analyticsConversationId: \$analyticsConversationId) { id profileImageUrl insightTitle insightSubtitle insight actions { text link } ctaHeader feedback { __typename rating ... on RationaleInsightFeedback { rationale } } } }"

    /**
     * Fields left unset in block are filled by the resolver, which by default draws on the full
     * schema.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query,
        block, AiMealInsightQuery_ResponseAdapter.Data,
        AiMealInsightQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
