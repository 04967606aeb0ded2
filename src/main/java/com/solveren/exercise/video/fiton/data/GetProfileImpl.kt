/*
 * Builds a stream of Profile values by combining the guid flow, the stored user profile and the
 * weight flow, then computes BMI from kilograms and centimetres. profile() reads the table once
 * and drops null, so with no stored profile the combined flow emits nothing. The mapping runs on
 * the Io dispatcher.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.datasync.model.userprofile.UserProfile
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.units.calculateBMI
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetProfileImpl @Inject constructor(
  private val guidRepository: GuidRepository,
  private val userProfileTable: UserProfileTable,
  private val getWeight: GetWeight,
  @Io private val dispatcher: CoroutineDispatcher
) : GetProfile {

  private fun bmi(profile: UserProfile, weight: Double): Int {
    // toInt truncates toward zero, so a BMI of 24.9 becomes 24.
    return calculateBMI(weight, profile.heightInCm.toDouble()).toInt()
  }

  private fun profile(): Flow<UserProfile> = flow {
    emit(userProfileTable.latestProfile)
  }.filterNotNull()

  override operator fun invoke(): Flow<Profile> {
    return combine(
      guidRepository.guid(),
      profile(),
      getWeight()
    )
      .map { (guid, storedProfile, weight) ->
        val profile = userProfileTable.latestProfile ?: storedProfile
        Profile(
          guid = guid,
          age = profile.ageInYears,
          bmi = bmi(profile, weight.get(Mass.Kilograms)),
          gender = profile.gender
        )
      }
      .flowOn(dispatcher)
  }
}
