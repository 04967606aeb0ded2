/*
 * Collects an upcoming dose's medication and due date in __fields, stamps the type name, and wraps
 * the map in an UpcomingMedicationDoseMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDate

class UpcomingMedicationDoseBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpcomingMedicationDoseMap>(customScalarAdapters) {
  var medication: MedicationInfoMap by __fields

  /**
   * Unlike medication, this goes through BuilderProperty with JavaLocalDateAdapter instead of
   * being stored directly in the map.
   */
  var dueDate: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  init {
    __typename = "UpcomingMedicationDose"
  }

  override fun build(): UpcomingMedicationDoseMap = UpcomingMedicationDoseMap(__fields)
}
