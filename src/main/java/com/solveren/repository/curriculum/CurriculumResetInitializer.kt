package com.solveren.repository.curriculum

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.curriculum.PendingReset
import com.solveren.program.Program
import com.solveren.program.ProgramRepo
import com.solveren.program.latestStartedProgram
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class CurriculumResetInitializer @Inject constructor(
  private val clock: Clock,
  private val programRepo: ProgramRepo,
  private val curriculumResetRepo: CurriculumResetRepo,
  @IoSupervisor private val scope: CoroutineScope
) : Initializer {

  private var job: Job? = null

  private fun applicableReset(program: Program): Flow<PendingReset> {
    return curriculumResetRepo.nextPending(program.id)
      .filterNotNull() // nothing pending, get out
  }

  override fun onStart(initializerListener: InitializerListener) {
    job = scope.launch {
      // flatMapLatest drops the previous program's pending resets whenever a newer started program
      // is emitted, so only the latest program is reset.
      programRepo.latestStartedProgram()
        .filterNotNull() // no program set, get out
        .flatMapLatest(::applicableReset) // no pending resets, get out
        .collect { reset ->
          val timeApplied = clock.zonedDateTime
          // Each pending reset is stamped with the current time as it arrives. Nothing here checks
          // its marked date first.
          curriculumResetRepo.markApplied(reset.uuid, timeApplied)
        }
    }
    // Reported right after launching, so startup never waits for resets to be applied.
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    // Clearing the job lets a later onStart launch a new collector.
    job = null
  }
}
