/*
 * Cold flow that awaits login-scope parameters, then emits one Credentials built from the FitOn
 * config.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.exercise.video.fiton.fitonConfig
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CredentialsRepositoryImpl @Inject constructor(
  private val parameters: Parameters,
) : CredentialsRepository {

  override fun credentials(): Flow<Credentials> = flow {
    // Runs before fitonConfig is read, so the read only happens once this call returns.
    parameters.waitForInitialization(ProviderScope.LOGIN)

    parameters.fitonConfig
      .credentials()
      .let { emit(it) }
  }
}
