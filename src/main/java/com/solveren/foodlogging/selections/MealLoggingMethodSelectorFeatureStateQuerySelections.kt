/*
 * Declares the selection set for the query that fetches the meal logging method selector state,
 * with the accessCode variable as the root field's only argument. The shape is a strict
 * three-level tree: the root object holds rows, each row holds cards, and each card carries
 * option, size, tags and availability. The private lists are built leaves first, and only __root
 * is exposed. No fragments or __typename fields appear, so each object is read with one fixed
 * shape.
 */
package com.solveren.foodlogging.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.MealLoggingMethodSelectorFeatureState
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCard
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardTag
import com.solveren.contracts.graphql.android.schema.type.MealLoggingSelectorRow
import com.solveren.contracts.graphql.android.schema.type.Query

/**
 * Every field and list element in this tree is marked non-null, the root included, so a conforming
 * response must supply all of them. Rows, cards and tags may still be empty, because only the
 * lists and their elements are constrained, not their lengths. For example, a state with one row
 * holding two cards gives a rows list of size one whose cards list has two entries, each with its
 * own tags list.
 */
object MealLoggingMethodSelectorFeatureStateQuerySelections {
    /**
     * private val __cards: List<CompiledSelection>
     */
    private val __cards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "option",
            type = MealLoggingOption.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = MealLoggingOptionCardSize.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tags",
            type = MealLoggingOptionCardTag.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "availability",
            type = MealLoggingOptionAvailability.type.notNull()
        ).build(),
    )

    /**
     * private val __rows: List<CompiledSelection>
     */
    private val __rows: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cards",
            type = MealLoggingOptionCard.type.notNull().list().notNull()
        ).selections(
            selections = __cards
        ).build(),
    )

    /**
     * private val __mealLoggingMethodSelectorFeatureState: List<CompiledSelection>
     */
    private val __mealLoggingMethodSelectorFeatureState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rows",
            type = MealLoggingSelectorRow.type.notNull().list().notNull()
        ).selections(
            selections = __rows
        ).build(),
    )

    /**
     * public val __root: List<CompiledSelection>
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mealLoggingMethodSelectorFeatureState",
            type = MealLoggingMethodSelectorFeatureState.type.notNull()
        ).selections(
            selections = __mealLoggingMethodSelectorFeatureState
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__mealLoggingMethodSelectorFeatureState_accessCode
                ).value(
                    CompiledVariable("accessCode")
                ).build(),
            ),
        ).build()
    )
}
