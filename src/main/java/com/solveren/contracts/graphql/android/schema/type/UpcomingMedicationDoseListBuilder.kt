/*
 * Assembles a page of upcoming doses, built as UpcomingMedicationDoseMap values, together with
 * optional cursor paging info, then wraps the collected fields in an
 * UpcomingMedicationDoseListMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class UpcomingMedicationDoseListBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpcomingMedicationDoseListMap>(customScalarAdapters) {
  var upcomingDoses: List<UpcomingMedicationDoseMap> by __fields

  /**
   * Nullable, unlike upcomingDoses, so null can be assigned when there is no paging info.
   */
  var pageInfo: CursorPageInfoMap? by __fields

  init {
    __typename = "UpcomingMedicationDoseList"
  }

  override fun build(): UpcomingMedicationDoseListMap = UpcomingMedicationDoseListMap(__fields)
}
