/*
 * Turns the user's current curriculum assignment into a stream of article tasks for a given date.
 * Each app status emission is mapped to a curriculum code, then to the published task content for
 * its target curriculum, read from the task content database. That content is filtered against the
 * user loaded for the date, and the content selected for that date becomes curriculum-assigned
 * tasks. Database access and user loading run on the IO dispatcher.
 */
package com.solveren.service.dpd

import android.content.Context
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.program.model.CurriculumCode
import com.solveren.programdelivery.articles.UnstructuredContentRepo
import com.solveren.repository.database.requestDbAsSingle
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.usertasks.ArticleDayTask
import com.lorbebex.noom.trainer.goals.content.TaskContent
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition
import com.lorbebex.noom.trainer.database.TaskContentTable
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory
import com.lorbebex.noom.trainer.goals.content.CurriculumFilteringTaskContentAdapter
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class PostCourchContentGenerator @Inject constructor(
    internal val context: Context,
    private val taskContentDbDefinition: TaskContentDatabaseDefinition,
    private val userAppStatusRepo: UserAppStatusRepository,
) : UnstructuredContentRepo {

    /**
     * A status for which orNull gives null, or one without a curriculum assignment, emits null
     * instead of ending the flow.
     */
    private fun curriculum(): Flow<CurriculumCode?> {
        return userAppStatusRepo
            .appStatus()
            .asFlow()
            .map { it.orNull() }
            .map { it?.curriculumAssignment?.curriculum }
    }

    private fun postCourchContentSchedule(): Flow<List<TaskContent>> {
        return curriculum().map { curriculum ->
            if (curriculum == null) {
                //  There's no curriculum today, so there is no content
                return@map emptyList()
            }
            // A curriculum with no target curriculum schedules nothing, just like having no
            // curriculum at all.
            val targetCurriculum = curriculum.targetCurriculum() ?: return@map emptyList()

            // Called inside map, so the database table is opened again on every app status
            // emission.
            val taskContentAdapter = taskContentTable()
            CurriculumFilteringTaskContentAdapter(taskContentAdapter, targetCurriculum)
                .getPublishedContent()
        }
    }

    /**
     * The user is loaded as of forDate, not today, so the filtering result depends on the date
     * argument.
     */
    internal suspend fun prioritizedContent(list: List<TaskContent>, forDate: LocalDate): PrioritizedTaskContent {
        return withContext(Dispatchers.IO) {
            val user = NoomUserLoader.loadUser(forDate, ClientDataLoaderFactory(context))
            TaskContentFilter.filterTaskContent(list, user)
        }
    }

    internal suspend fun taskContentTable(): TaskContentTable {
        return withContext(Dispatchers.IO) {
            val dbManager = taskContentDbDefinition.getManager(context)
            // Suspends until the database Single emits; if the Single errors, await throws and the
            // collecting flow fails.
            val database = dbManager.requestDbAsSingle().await()
            TaskContentTable(database)
        }
    }

    /**
     * Get the [UnstructuredContentRepo] contents eligible for firing at the specific date
     */
    override fun content(forDate: LocalDate): Flow<List<ArticleDayTask.CurriculumAssigned>> {
        // Each new schedule emission reruns filtering and selection for the same forDate, so
        // collectors get a fresh list whenever the app status changes.
        return postCourchContentSchedule().map { list ->
            val prioritized = prioritizedContent(list, forDate)
            val selected = prioritized.selectContent(forDate)
            selected.map { it.toCurriculumAssigned() }
        }
    }

    /**
     * Should only be used by legacy code. Try to avoid calling this method.
     * Instead, call [content].
     */
    suspend operator fun get(forDate: LocalDate): List<WebContentAssignmentDefinition> {
        // first() suspends until the first schedule list is produced and then cancels the
        // upstream, so later status changes are not seen by this caller.
        return content(forDate).first().map { it.toWebContent() }
    }
}
