/*
 * Holds a medication's external id, image URL and name from a GraphQL response. All three are
 * required, non-null strings.
 */
package com.solveren.telehealth.fragment

import com.apollographql.apollo.api.Executable

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UnusedImport")
data class MedicationInfoFragment(
  val medicationExternalId: String,
  val medicationImageUrl: String,
  val medicationName: String
) : Executable.Data {
}
