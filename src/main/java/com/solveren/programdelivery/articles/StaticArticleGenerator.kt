/*
 * Produces an article generation result for a date from the user's static curriculum and
 * program-progress events. generate restarts its whole pipeline whenever the program start date
 * changes, pairs the experiment's curriculum with progress events up to the date, and for each
 * newer pair cancels the previous progress flow and follows one tied to the curriculum start date.
 * Each progress state then becomes a result: an Ongoing or PreCurriculum result, Consumed on
 * completion, or an Unknown error.
 */
package com.solveren.programdelivery.articles

import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class StaticArticleGenerator @Inject constructor(
    private val curriculumRepo: CurriculumRepo,
    private val experimentRepo: ExperimentRepo,
    private val userEventsRepo: UserEventsRepo,
    private val programRepo: ProgramRepo,
) : ArticleGenerator {
  /**
   * Events come from the inclusive range start..end; a null start means no range can be built, so
   * one empty list is emitted instead of a query.
   */
  private fun progressEventsOrEmptyFlow(
      start: LocalDate?,
      end: LocalDate
  ): Flow<List<ProgramProgress>> =
      start?.let { userEventsRepo.events(ProgramProgress::class.java, it..end) }
          ?: flowOf(emptyList())

  /**
   * A missing definition, curriculum or group list, or a conversion that throws, all yield null
   * rather than an error.
   */
  fun staticCurriculumFlow(): Flow<Curriculum.Static?> =
      experimentRepo
          .definition()
          .asFlow()
          .map { it.orNull() }
          .map { it?.curriculum?.groups?.let { groups -> runCatching { groups.toStaticCurriculum() }.getOrNull() } }

  /**
   * Emits null while the curriculum start date is absent; each new start date recomputes progress.
   */
  fun Curriculum.Static.toCurriculumProgress(
      forDate: LocalDate,
      progressEvents: List<ProgramProgress>
  ): Flow<CurriculumProgress.Static?> =
      curriculumRepo
          .startDate()
          .map { it?.let { startDate -> toStaticCurriculumProgress(forDate, progressEvents, startDate.value) } }

  override fun generate(forDate: LocalDate): Flow<ArticleGenerationResult> =
      programRepo.startDate.asFlow().map { it.orNull() }.flatMapLatest { programStart ->
        staticCurriculumFlow()
            .combine(
                progressEventsOrEmptyFlow(programStart?.value, forDate),
            )
            .transformLatest { (staticCurriculum, progressEvents) ->
              emitAll(
                  staticCurriculum
                      ?.toCurriculumProgress(forDate, progressEvents)
                      ?: flowOf(null),
              )
            }
            .map {
              // The else branch gets null (no curriculum, no start date or a failed conversion) as
              // well as any other progress type.
              when (it) {
                is CurriculumProgress.Static.Ongoing -> it.toGenerationResult(forDate)
                is CurriculumProgress.Static.PreCurriculum -> it.toGenerationResult(forDate)
                is CurriculumProgress.Static.Completed ->
                    ArticleGenerationResult.Consumed()
                else ->
                    ArticleGenerationResult.Error.Unknown(
                        throwable = NonStaticCurriculumException(it),
                    )
              }
            }
      }
}
