/*
 * Declares the selection set that Apollo's runtime uses for the meal insight query. It has one
 * root field, mealInsight, which takes the analyticsConversationId and loggedMealInput variables
 * and returns a nullable AiInsight. The private lists describe each nested object and are built
 * innermost first: actions and feedback feed into the insight fields, and those feed into the
 * root. Each field's nullability comes from its schema type through notNull() and list(). Feedback
 * is polymorphic, so it pairs __typename with an inline fragment that adds fields for one concrete
 * type.
 */
package com.solveren.foodlogging.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.AiInsight
import com.solveren.contracts.graphql.android.schema.type.GraphQLID
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.InsightCallToAction
import com.solveren.contracts.graphql.android.schema.type.InsightFeedback
import com.solveren.contracts.graphql.android.schema.type.InsightFeedbackRating
import com.solveren.contracts.graphql.android.schema.type.Query

/**
 * Only __root is public; the other lists exist to be nested inside it. In the insight object, id,
 * insightTitle, insightSubtitle and actions are non-null, while profileImageUrl, insight,
 * ctaHeader and feedback may be null. Actions is a non-null list of non-null InsightCallToAction,
 * so an empty list is allowed but a null element is not, and each element carries a required text
 * and link. For feedback, rating is always selected, but rationale is read only when __typename is
 * RationaleInsightFeedback; any other concrete type yields just __typename and rating.
 */
object AiMealInsightQuerySelections {
    /**
     * private val __actions: List<CompiledSelection>
     */
    private val __actions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * private val __onRationaleInsightFeedback: List<CompiledSelection>
     */
    private val __onRationaleInsightFeedback: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rationale",
            type = GraphQLString.type
        ).build()
    )

    /**
     * private val __feedback: List<CompiledSelection>
     */
    private val __feedback: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rating",
            type = InsightFeedbackRating.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RationaleInsightFeedback",
            possibleTypes = listOf("RationaleInsightFeedback")
        ).selections(
            selections = __onRationaleInsightFeedback
        ).build(),
    )

    /**
     * private val __mealInsight: List<CompiledSelection>
     */
    private val __mealInsight: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "profileImageUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "insightTitle",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "insightSubtitle",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "insight",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "actions",
            type = InsightCallToAction.type.notNull().list().notNull()
        ).selections(
            selections = __actions
        ).build(),
        CompiledField.Builder(
            name = "ctaHeader",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "feedback",
            type = InsightFeedback.type
        ).selections(
            selections = __feedback
        ).build(),
    )

    /**
     * public val __root: List<CompiledSelection>
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mealInsight",
            type = AiInsight.type
        ).selections(
            selections = __mealInsight
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__mealInsight_analyticsConversationId
                ).value(
                    CompiledVariable("analyticsConversationId")
                ).build(),
                CompiledArgument.Builder(
                    Query.__mealInsight_loggedMealInput
                ).value(
                    CompiledVariable("loggedMealInput")
                ).build(),
            ),
        ).build()
    )
}
