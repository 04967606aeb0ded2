/*
 * Watches user-state updates and, when a logged-in user becomes not logged in, clears every
 * registered user-data store and then starts the launcher service's redirect intent. onStart
 * launches this collection in the given scope and reports initialization right away, without
 * waiting for any update. onStop cancels the job, so a later onStart begins a fresh collection.
 */
package com.solveren.account

import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.base.interfaces.LauncherService
import com.solveren.system.ClearableUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class AuthServiceInitializer(
    private val context: Context,
    private val userStateService: UserStateService,
    private val clearableUserData: Set<ClearableUserData>,
    private val launcherService: LauncherService,
    private val coroutineScope: CoroutineScope
) : Initializer {
  private var job: Job? = null

  private suspend fun clearData() {
    clearableUserData.forEach { it.clear() }
  }

  private fun initialize() {
    job =
        userStateService
            .updates()
            .asFlow()
            .distinctUntilChanged()
            .onEach {
              // Only a change out of LoggedInUser acts. A logged-out start does nothing, and so
              // does a switch between two logged-in states.
              if (
                  it.previous is UserStateService.UserState.LoggedInUser &&
                      it.current !is UserStateService.UserState.LoggedInUser
              ) {
                // Data is cleared first, so it is gone before the redirect activity starts.
                clearData()
                logout()
              }
            }
            .launchIn(coroutineScope)
  }

  private suspend fun logout() {
    val onboardingIntent = launcherService.getRedirectIntent()
    context.startActivity(onboardingIntent)
  }

  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    job = null
  }
}
