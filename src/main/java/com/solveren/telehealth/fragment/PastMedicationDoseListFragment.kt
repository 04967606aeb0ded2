/*
 * Models a page of past medication doses as GraphQL response data: each dose has its medication,
 * time taken, amount, unit and side effects, and the page has optional paging details.
 */
package com.solveren.telehealth.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import java.time.LocalDateTime

data class PastMedicationDoseListFragment(
  val pastDoses: List<PastDose>,
  val pageInfo: PageInfo?,
) : Executable.Data {
  public data class PastDose(
    public val medication: Medication,
    public val takenOn: LocalDateTime,
    val dose: Double,
    val unit: DoseUnits,
    public val sideEffects: List<SideEffect>,
  )

  public data class Medication(
    val __typename: String,
    public val medicationInfoFragment: MedicationInfoFragment,
  )

  public data class SideEffect(
    val id: String,
    val displayName: String,
  )

  public data class PageInfo(
    val __typename: String,
    public val cursorPageInfoFragment: CursorPageInfoFragment,
  )
}
