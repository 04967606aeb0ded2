/*
 * Builds the tree of fields that the trends subscription selects, as Apollo compiled selections.
 * The leaf lists for each aggregated data kind are nested into the one-of wrapper, which sits
 * inside each aggregated measurement, inside the list, under the single root field. Only __root is
 * public, and it is built from the private lists bottom-up. Object properties initialize in
 * declaration order, so each list must be declared before any list that references it. A list
 * declared later would still be null when it is read.
 */
package com.solveren.progress.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.AggregatedLessonsData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMealData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMeasurementData
import com.solveren.contracts.graphql.android.schema.type.AggregatedMeasurementDataList
import com.solveren.contracts.graphql.android.schema.type.AggregatedMeasurementDataOneOf
import com.solveren.contracts.graphql.android.schema.type.AggregatedMoodData
import com.solveren.contracts.graphql.android.schema.type.AggregatedStepsData
import com.solveren.contracts.graphql.android.schema.type.AggregatedWeightData
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.Subscription

object TrendsDataSubscriptionSelections {
    /**
     * Five non-null float sums form one meal aggregation bucket, and a response missing any of
     * them does not match this shape.
     */
    private val __aggregatedMealData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sumGreenCalories",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sumYellowCalories",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sumOrangeCalories",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sumOtherCalories",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sumProteinMg",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    /**
     * The lesson, step, weight and mood lists each hold one non-null scalar. Counts are ints,
     * while the averages are floats.
     */
    private val __aggregatedLessonsData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sumLessonsCompleted",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val __aggregatedStepsData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sumSteps",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val __aggregatedWeightData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "averageWeightLevel",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    private val __aggregatedMoodData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "averageMoodLevel",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    /**
     * None of the five fields is marked notNull, so a response may carry null for any of them.
     * Each nested field reuses the matching leaf list above as its sub-selection.
     */
    private val __aggregatedMeasurementDataOneOf: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "aggregatedMealData",
            type = AggregatedMealData.type
        ).selections(__aggregatedMealData).build(),
        CompiledField.Builder(
            name = "aggregatedLessonsData",
            type = AggregatedLessonsData.type
        ).selections(__aggregatedLessonsData).build(),
        CompiledField.Builder(
            name = "aggregatedStepsData",
            type = AggregatedStepsData.type
        ).selections(__aggregatedStepsData).build(),
        CompiledField.Builder(
            name = "aggregatedWeightData",
            type = AggregatedWeightData.type
        ).selections(__aggregatedWeightData).build(),
        CompiledField.Builder(
            name = "aggregatedMoodData",
            type = AggregatedMoodData.type
        ).selections(__aggregatedMoodData).build()
    )

    /**
     * Every aggregated measurement must carry a non-null beginning time, a non-null end time and
     * the non-null one-of wrapper.
     */
    private val __aggregatedMeasurements: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "beginningTimeOfAggregation",
            type = LocalDateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endTimeOfAggregation",
            type = LocalDateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "aggregatedMeasurementDataOneOf",
            type = AggregatedMeasurementDataOneOf.type.notNull()
        ).selections(__aggregatedMeasurementDataOneOf).build()
    )

    /**
     * notNull().list().notNull() forbids both a null list and null elements, but an empty list
     * still matches.
     */
    private val __aggregatedMeasurementDataList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "aggregatedMeasurements",
            type = AggregatedMeasurementData.type.notNull().list().notNull()
        ).selections(__aggregatedMeasurements).build()
    )

    /**
     * Each argument binds a schema argument of Subscription to an operation variable by name. The
     * datapointAggregation argument reads the variable named aggregationGrouping, so the argument
     * and variable names here differ on purpose. The two date-time arguments are listed even when
     * the variables adapter leaves those variables out.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "aggregatedMeasurementDataList",
            type = AggregatedMeasurementDataList.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                Subscription.__aggregatedMeasurementDataList_accessCode
            ).value(CompiledVariable("accessCode")).build(),
            CompiledArgument.Builder(
                Subscription.__aggregatedMeasurementDataList_datapointAggregation
            ).value(CompiledVariable("aggregationGrouping")).build(),
            CompiledArgument.Builder(
                Subscription.__aggregatedMeasurementDataList_fromCivilDateTime
            ).value(CompiledVariable("fromCivilDateTime")).build(),
            CompiledArgument.Builder(
                Subscription.__aggregatedMeasurementDataList_measurementType
            ).value(CompiledVariable("measurementType")).build(),
            CompiledArgument.Builder(
                Subscription.__aggregatedMeasurementDataList_toCivilDateTime
            ).value(CompiledVariable("toCivilDateTime")).build()
        )).selections(__aggregatedMeasurementDataList).build()
    )
}
