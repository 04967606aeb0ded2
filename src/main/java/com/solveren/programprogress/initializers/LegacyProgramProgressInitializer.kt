/*
 * Copies program progress user events into the legacy progress repo while the server-gen parameter
 * is on. Starting launches one job that checks the parameter, waits for program data, then
 * collects progress events from today onward and stores the newest event of each emitted list. The
 * listener is told initialization is done before any of that work finishes, and stopping cancels
 * the job along with its collection.
 */
package com.solveren.programprogress.initializers

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramProgressRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.waitForDataReady
import com.solveren.system.Clock
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.LocalDates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Keeps the legacy program progress repo in sync with the latest program progress user event.
 */
@Suppress("DeferredResultUnused")
class LegacyProgramProgressInitializer @Inject constructor(
  private val userEventsRepo: UserEventsRepo,
  private val legacyProgramProgressRepo: ProgramProgressRepo,
  private val clock: Clock,
  private val programRepo: ProgramRepo,
  private val parameters: Parameters,
  @IoSupervisor private val scope: CoroutineScope,
): Initializer {

  private var job: Job? = null

  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    initializerListener.onInitialized()
  }

  private fun initialize() {
    job = scope.launch {
      if (!with(ProgramProgressParameters) { parameters.shouldUseServerGen() }) {
        return@launch
      }

      programRepo.waitForDataReady()
      val today = clock.date
      // The collection is launched in the outer coroutine's scope, so it runs as a child of job,
      // and cancelling job in onStop also stops it.
      userEventsRepo.events(ProgramProgress::class.java, today..LocalDates.distantFuture)
        .onEach {
          // An empty list stores nothing. Otherwise only the last event in the list is written,
          // and earlier events in the same emission are skipped.
          it.lastOrNull()?.let { programProgressFromGen ->
            programProgressFromGen.storeAsLegacyProgramProgress()
          }
        }.launchIn(this)
    }
  }

  private suspend fun ProgramProgress.storeAsLegacyProgramProgress() {
    val legacyProgramProgress = com.solveren.program.ProgramProgress(contentId)
    val date = time.toLocalDate()
    legacyProgramProgressRepo.store(legacyProgramProgress, date).await()
  }

  override fun onStop() {
    job?.cancel()
    job = null
  }
}
