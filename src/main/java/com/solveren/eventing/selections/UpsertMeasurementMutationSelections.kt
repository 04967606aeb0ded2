/*
 * Builds the selection tree for the upsertMeasurement mutation as Apollo compiled selections. The
 * public __root holds one field with four variable-bound arguments. That field's sub-selection is
 * __upsertMeasurement, which asks for __typename and a MedicationData fragment. The fragment in
 * turn selects __onMedicationData. Kotlin runs object property initializers in textual order, so
 * the private lists must stay declared above __root, or __root would capture null.
 */
package com.solveren.eventing.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLID
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.MeasurementData
import com.solveren.contracts.graphql.android.schema.type.Mutation

object UpsertMeasurementMutationSelections {
  /**
   * Every field is non-null. sideEffects is a non-null list whose elements are non-null IDs, so an
   * empty list is allowed but a null element is not.
   */
  private val __onMedicationData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "measurementCivilDateTime",
          type = LocalDateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "medicationExternalId",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "dose",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "unit",
          type = DoseUnits.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "sideEffects",
          type = GraphQLID.type.notNull().list().notNull()
      ).build()
  )

  /**
   * The fragment applies only when the returned object's type is MedicationData. For any other
   * MeasurementData type, the result carries just __typename.
   */
  private val __upsertMeasurement: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MedicationData",
          possibleTypes = listOf("MedicationData")
      ).selections(
          selections = __onMedicationData
      ).build()
  )

  /**
   * Each argument is bound to the variable of the same name rather than to a literal, so values
   * are supplied at execution. Renaming a variable here requires the same name in the operation's
   * variables.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "upsertMeasurement",
          type = MeasurementData.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
              definition = Mutation.__upsertMeasurement_accessCode
          ).value(CompiledVariable("accessCode")).build(),
          CompiledArgument.Builder(
              definition = Mutation.__upsertMeasurement_attribution
          ).value(CompiledVariable("attribution")).build(),
          CompiledArgument.Builder(
              definition = Mutation.__upsertMeasurement_clientCivilDateTime
          ).value(CompiledVariable("clientCivilDateTime")).build(),
          CompiledArgument.Builder(
              definition = Mutation.__upsertMeasurement_data
          ).value(CompiledVariable("data")).build()
      )).selections(
          selections = __upsertMeasurement
      ).build()
  )
}
