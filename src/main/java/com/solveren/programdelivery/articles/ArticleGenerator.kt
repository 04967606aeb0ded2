/*
 * Defines a per-date article generator that emits results as a flow, plus decorators that layer
 * simple generators over it. compose and fallback both ignore repeated equal results from the
 * wrapped generator. On each new result, flatMapLatest switches to a fresh inner flow and cancels
 * the previous one. compose adds tasks to Generated results, and fallback turns a Consumed result
 * into a Generated one.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import com.solveren.util.collections.merge
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

public fun interface ArticleGenerator {
    public fun generate(
        forDate: LocalDate,
    ): Flow<ArticleGenerationResult>

    public companion object {
        // Each generate call builds a new Consumed with its own random id, so results from
        // separate calls never compare equal.
        public val consumed: ArticleGenerator = ArticleGenerator {
            flowOf(ArticleGenerationResult.Consumed(UUID.randomUUID()))
        }
    }
}

// Appends the tasks of [with] for the requested date and for every other date already generated.
public fun ArticleGenerator.compose(with: SimpleArticleGenerator): ArticleGenerator =
  ArticleGenerator { forDate ->
    generate(forDate).distinctUntilChanged().flatMapLatest { result ->
      when (result) {
        is ArticleGenerationResult.Consumed,
        is ArticleGenerationResult.Error -> flowOf(result)
        is ArticleGenerationResult.Generated -> with
          .generate(forDates = result.otherTasks.keys + forDate)
          .map { generatedTasks ->
            result.copy(
              tasksForDate = result.tasksForDate + generatedTasks.getValue(forDate),
              otherTasks = result.otherTasks.merge(generatedTasks - forDate)
            )
          }
      }
    }
  }

// Uses [to] to generate the tasks when the original generator reports the date as consumed.
public fun ArticleGenerator.fallback(to: SimpleArticleGenerator): ArticleGenerator =
  ArticleGenerator { forDate ->
    generate(forDate).distinctUntilChanged().flatMapLatest { result ->
      when (result) {
        is ArticleGenerationResult.Consumed -> to.generate(forDate).map { generatedTasks ->
          ArticleGenerationResult.Generated(
            generationId = result.generationId,
            forDate = forDate,
            tasksForDate = generatedTasks
          )
        }
        is ArticleGenerationResult.Generated,
        is ArticleGenerationResult.Error -> flowOf(result)
      }
    }
  }

/**
 * Combines one flow per date into a map keyed by date. combine waits until every per-date flow has
 * emitted once, then emits again on each update. For example, dates {d1, d2} yield {d1=[...],
 * d2=[...]}, which is why compose can call getValue on forDate.
 */
public fun SimpleArticleGenerator.generate(
  forDates: Set<LocalDate>
): Flow<Map<LocalDate, List<ArticleDayTask.Config>>> = combine(
  flows = forDates.map { forDate -> generate(forDate).map { tasks -> forDate to tasks } },
  transform = Array<Pair<LocalDate, List<ArticleDayTask.Config>>>::toMap
)
