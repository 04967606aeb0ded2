package com.solveren.programdelivery.sstg

import com.solveren.logger.NoomLogger
import com.solveren.program.Program
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ContentId
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.latestStartedProgram
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.taskgeneration.MigrationToSSTG
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.awaitFirstOrNull

/**
 * Throws BlobMissingException when no definition is emitted or it holds none.
 */
internal suspend fun ExperimentRepo.fetchBlob(): ExperimentDefinition =
    definition().awaitFirstOrNull()?.orNull() ?: throw BlobMissingException()

internal suspend fun ProgramRepo.fetchProgram(): Program.Started =
    latestStartedProgram(repo = this).firstOrNull() ?: throw ProgramNotStartedException()

/**
 * Only the first baseline emission is read. Null means either no baseline or no migration field,
 * and the log tells them apart.
 */
internal suspend fun UserModelService.fetchExistingMigration() : MigrationToSSTG? {
    return this.baseline().map {
        val migrationToSSTG = it?.features?.taskGeneration?.migrationToSSTG
        val baselineExists = it != null
        NoomLogger.w("EXUM", "migrationToSSTG=$migrationToSSTG, baselineExists=$baselineExists")
        migrationToSSTG
    }.firstOrNull()
}

/**
 * Starts at the first match and keeps it; returns empty when contentId is absent.
 */
private fun CurriculumDefinition.articlesAfterInclusive(contentId: ContentId) : List<ArticleAssignment> {
    val articles = allArticles()
    return articles
        .dropWhile { !it.id.equals(contentId)}
}

/**
 * Returns the articles after the last match, e.g. ids [a, b, a, c] with a gives [c]. Returns all
 * articles when there is no match.
 */
private fun CurriculumDefinition.articlesAfter(contentId: ContentId): List<ArticleAssignment> {
  val articles = allArticles()
  if (articles.isEmpty()) {
    return emptyList()
  }
  // Walk backwards from the end to find the last occurrence of contentId
  val listIterator = articles.listIterator(articles.size)
  while (listIterator.hasPrevious()) {
    val article = listIterator.previous()
    if (article.id.equals(contentId)) {
      // previous() returned the match, so next() moves past it again.
      listIterator.next()
      val nextIndex = listIterator.nextIndex()
      val numItemsToSkip = articles.size - nextIndex
      if (numItemsToSkip == 0) {
        // Reached articles end exactly
        return emptyList()
      } else {
        val result = ArrayList<ArticleAssignment>(numItemsToSkip)
        while (listIterator.hasNext()) {
          result.add(listIterator.next())
        }
        return result
      }
    }
  }
  // We couldn't find the contentId in articles so return all articles
  return articles.toList()
}

internal fun CurriculumDefinition.articlesForGroupIndex(index: Int): List<ArticleAssignment> =
  groups[index]?.assignments.orEmpty()

/**
 * Sorting by group key fixes the concatenation order.
 */
internal fun CurriculumDefinition.allArticles(): List<ArticleAssignment> =
  groups.toSortedMap().values.flatMap { it.assignments }
