/*
 * Describes, as an Apollo compiled selection tree, what the measurement-list query asks for: one
 * root field with six arguments, a list of measurements, and three reading fields inside each
 * measurement's glucose data. The private lists are built leaf-first because each one is read by
 * the list declared after it. Object properties initialize in declaration order, so moving a child
 * below its parent would give the parent null selections. Five arguments come from operation
 * variables and one is a fixed literal.
 */
package com.solveren.diabetesmanagement.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseData
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataList
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataOneOf
import com.solveren.contracts.graphql.android.schema.type.Query

/**
 * Only `__root` is visible. The other lists exist solely to be nested under it.
 */
internal object BloodGlucoseMeasurementDataListQuerySelections {
  /**
   * These are the leaf fields of one glucose reading. All three use notNull types, so each reading
   * is expected to carry a meal context, a date-time and an integer level.
   */
  private val __bloodGlucoseData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mealContext",
      type = MealContext.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "measurementCivilDateTime",
      type = LocalDateTime.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "glucoseLevelMgDl",
      type = GraphQLInt.type.notNull()
    )
      .build()
  )

  /**
   * `bloodGlucoseData` has no notNull, so any entry of the one-of list may come back without
   * glucose data. Readers must handle null here even though the list itself is non-null.
   */
  private val __measurements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bloodGlucoseData",
      type = BloodGlucoseData.type
    )
      .selections(__bloodGlucoseData)
      .build()
  )

  /**
   * `notNull().list().notNull()` means a non-null list of non-null entries. An empty list is still
   * valid, but neither the list nor an item may be null.
   */
  private val __measurementDataList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "measurements",
      type = MeasurementDataOneOf.type.notNull().list().notNull()
    )
      .selections(__measurements)
      .build()
  )

  /**
   * Variable names differ from argument names: `startDate` feeds `fromCivilDateTime` and `endDate`
   * feeds `toCivilDateTime`. The measurement type is pinned to the literal "BLOOD_GLUCOSE", so
   * callers cannot request other types through this query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "measurementDataList",
      type = MeasurementDataList.type.notNull()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(Query.__measurementDataList_accessCode)
            .value(CompiledVariable("accessCode"))
            .build(),
          CompiledArgument.Builder(Query.__measurementDataList_ascendingOrder)
            .value(CompiledVariable("ascendingOrder"))
            .build(),
          CompiledArgument.Builder(Query.__measurementDataList_fromCivilDateTime)
            .value(CompiledVariable("startDate"))
            .build(),
          CompiledArgument.Builder(Query.__measurementDataList_limit)
            .value(CompiledVariable("limit"))
            .build(),
          CompiledArgument.Builder(Query.__measurementDataList_measurementType)
            .value("BLOOD_GLUCOSE")
            .build(),
          CompiledArgument.Builder(Query.__measurementDataList_toCivilDateTime)
            .value(CompiledVariable("endDate"))
            .build()
        )
      )
      .selections(__measurementDataList)
      .build()
  )
}
