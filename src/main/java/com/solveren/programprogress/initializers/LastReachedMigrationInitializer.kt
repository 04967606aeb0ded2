/*
 * Runs the last-reached migration in the background once startup begins, and reports
 * initialization as done immediately rather than after the migration finishes; stopping cancels
 * any migration still running.
 */
package com.solveren.programprogress.initializers

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.programprogress.lastreachedmigration.LastReachedMigration
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LastReachedMigrationInitializer @Inject constructor(
  private val lastReachedMigration: LastReachedMigration,
  @IoSupervisor private val scope: CoroutineScope,
): Initializer {

  private var job: Job? = null

  override fun onStart(initializerListener: InitializerListener) {
    // Launched on the injected scope, so the listener below is notified without waiting for
    // migrateIfNeeded to complete.
    job = scope.launch { lastReachedMigration.migrateIfNeeded() }
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    job = null
  }
}
