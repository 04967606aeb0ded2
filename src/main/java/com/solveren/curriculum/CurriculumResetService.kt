/*
 * Resets the user's curriculum and announces each finished reset through resets. Unless the Nx1
 * baseline parameter is set, resetCurriculum sends a new curriculum day to the server; otherwise
 * it enqueues a program reset event. Both paths then remove today's legacy tasks, may refresh
 * experiments, and finally emit the current time. An exception at any earlier step means nothing
 * is emitted.
 */
package com.solveren.curriculum

import com.solveren.account.AccessCodeRepo
import com.solveren.curriculum.data.CurriculumApi
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.events.ProgramResetRequestedEvent
import com.solveren.nx1.Nx1Parameters
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.system.Clock
import com.solveren.util.coroutines.Io
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@Singleton
class CurriculumResetService
@Inject
constructor(
    private val experimentRepo: ExperimentRepo,
    private val legacyTaskRemover: LegacyTaskRemover,
    private val clock: Clock,
    private val programConfigRepo: ProgramConfigRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val eventingRepo: EventingRepo,
    private val programRepo: ProgramRepo,
    private val curriculumApi: CurriculumApi,
    private val parameters: Parameters,
    @Io private val ioDispatcher: CoroutineDispatcher,
) {
  // With no replay or buffer, only collectors active at emit time see a reset, and emit suspends
  // until each has received it.
  private val _resets = MutableSharedFlow<ZonedDateTime>()
  val resets: Flow<ZonedDateTime> = _resets

  private fun deleteTasksForToday() {
    legacyTaskRemover.removeTasksForDate(clock.date)
  }

  private suspend fun updateCurriculumDay(curriculumDayUpdate: CurriculumDayUpdate) {
    // Throws IllegalArgumentException when no access code is stored, before any network call is
    // made.
    val accessCode = requireNotNull(accessCodeRepo.accessCode()) { "No access code." }

    withContext(ioDispatcher) {
      curriculumApi.setCurriculumDay(accessCode.value, curriculumDayUpdate).await()
    }
  }

  suspend fun resetCurriculum() {
    if (!parameters[Nx1Parameters.isNx1Baseline]) {
      // The day number comes from the CurriculumResetDay parameter, which defaults to 1, dated
      // today by the clock.
      val newCurriculumDay = CurriculumDay(parameters[CurriculumResetDayKey].toInt())
      val update = CurriculumDayUpdate(newCurriculumDay, clock.date)
      updateCurriculumDay(update)
    } else {
      val programId = programRepo.programId() ?: error("No program")
      eventingRepo.enqueue(ProgramResetRequestedEvent(programId.value))
    }

    deleteTasksForToday()

    // A null reading config counts as non-legacy, so no refresh happens.
    if (programConfigRepo.readingConfig.first()?.delivery == ArticleReadingConfig.Delivery.Legacy) {
      experimentRepo.refresh(true).await()
    }

    _resets.emit(clock.zonedDateTime)
  }
}
