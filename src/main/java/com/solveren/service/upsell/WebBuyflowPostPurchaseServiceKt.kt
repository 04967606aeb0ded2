/*
 * Converts buyflow user data into the local UserProfile, with height normalized to centimeters and
 * the preferred unit reduced to metric or imperial.
 */
package com.solveren.service.upsell

import com.solveren.buyflow.Gender
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.UnitType
import com.solveren.measurement.get
import com.solveren.model.profile.UnitSystem
import com.solveren.model.profile.UserProfile
import com.solveren.buyflow.GrowthUserData

internal fun GrowthUserData.toUserProfile(): UserProfile = UserProfile(
  name.value,
  age.value,
  gender.toNoomProfileGender(),
  height.get(Length.Centimeters).toFloat(),
  preferredUnit.toUnitSystem()
)

/**
 * Only Mass.Kilograms gives METRIC; every other unit falls through to IMPERIAL.
 */
private fun UnitType.toUnitSystem(): UnitSystem = when(this) {
  Mass.Kilograms -> UnitSystem.METRIC
  else -> UnitSystem.IMPERIAL
}

/**
 * Returns each of the four gender values unchanged; the exhaustive when makes any added value fail
 * to compile here.
 */
private fun com.solveren.buyflow.Gender.toNoomProfileGender(): com.solveren.buyflow.Gender = when(this) {
  com.solveren.buyflow.Gender.MALE -> com.solveren.buyflow.Gender.MALE
  com.solveren.buyflow.Gender.FEMALE -> com.solveren.buyflow.Gender.FEMALE
  com.solveren.buyflow.Gender.SELF_ID -> com.solveren.buyflow.Gender.SELF_ID
  com.solveren.buyflow.Gender.UNKNOWN -> com.solveren.buyflow.Gender.UNKNOWN
}
