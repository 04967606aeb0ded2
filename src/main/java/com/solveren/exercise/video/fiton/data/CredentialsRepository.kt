/*
 * Contract for obtaining the current Credentials as a coroutine Flow.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

interface CredentialsRepository {

  fun credentials(): Flow<Credentials>
}
