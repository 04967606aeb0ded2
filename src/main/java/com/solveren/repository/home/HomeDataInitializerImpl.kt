/*
 * Runs the setup that Home needs before it loads, in order, within one suspend call: a status
 * fetch and store, a wait on login-scoped parameters, then a program-settings write.
 */
package com.solveren.repository.home

import android.content.Context

import com.solveren.android.program.ProgramSettings
import com.solveren.home.HomeDataInitializer
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.userappstatus.UserAppStatusService

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class HomeDataInitializerImpl @Inject constructor(
  private val userAppStatusService: UserAppStatusService,
  private val context: Context,
  private val parameters: Parameters,
) : HomeDataInitializer {

  /** Fetches the user app status and waits for login parameters before Home loads. */
  override suspend fun initialize() {
    // Suspends until the Rx source emits; the value is turned into a nullable and dropped, so only
    // the stored side effect counts.
    userAppStatusService.fetchAndStore().await().orNull()
    parameters.waitForInitialization(
      ProviderScope.LOGIN
    )
    ProgramSettings(context).setDayOfProgramUpgradeIfNotSet()
  }
}
