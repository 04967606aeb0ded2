/*
 * Source of profile data as a flow.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

interface GetProfile {
  operator fun invoke(): Flow<Profile>
}
