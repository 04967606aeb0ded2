/*
 * Reads a stored experiment definition from JSON and answers curriculum questions with it: which
 * day definition and assignments apply to a date, and which CSAT dialog and coach prompt settings
 * to use. Each definition query re-reads and re-parses the stored JSON through
 * loadExperimentDefinition. That method yields null for anyone who is not a structured-program
 * user, so callers then get null, an empty list or a zero offset. A date maps to a curriculum day
 * as days since program start plus the curriculum offset for that date. Storage reads and writes
 * block the calling thread through runBlocking.
 */
package com.solveren.android.experiments

import android.content.Context
import com.solveren.android.experiments.curriculum.ExperimentalTaskGenerator
import com.solveren.android.experiments.curriculum.ExperimentalTaskSorter
import com.solveren.android.experiments.curriculum.models.AssignmentDefinition
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition
import com.solveren.android.program.ProgramSettings
import com.solveren.common.utils.JsonUtils
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.parameters.Parameters
import com.solveren.program.UserAppStatusSettings
import com.solveren.system.Clock
import com.solveren.userappstatus.debug.UserImpersonationRepo
import com.solveren.util.serviceLocator
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class ExperimentManager @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val impersonationRepo: UserImpersonationRepo,
    private val storage: ExperimentJsonStorage
) {

    private val programSettings = ProgramSettings(context)

    fun getAssignmentDefinitionsForDate(date: LocalDate): List<AssignmentDefinition> {
        return getDayDefinitionForDate(date)?.assignments ?: listOf()
    }

    fun getCSATDialogDefinition(): CSATDialogDefinition? {
        return loadExperimentDefinition()?.csatDialogDefinition
    }

    fun getCoachMessagePrompt(): String? {
        return loadExperimentDefinition()?.coachMessagePrompt
    }

    /**
     * Reversing the list assumes offsets are stored in ascending date order. For example, with
     * offsets starting at day 10 (value 0) and day 40 (value 5), a date at day 20 gives 0, day 45
     * gives 5, and day 5 matches none and falls back to 0.
     */
    fun getCurriculumContentOffsetForDate(date: LocalDate): Int {
        // Latest offset whose start date is on or before the given date.
        return getCurriculumDefinition()?.let { curriculumDefinition ->
            curriculumDefinition.curriculumOffsets
                .reversed()
                .firstOrNull { curriculumOffset -> curriculumOffset.date.compareTo(date) <= 0 }?.offsetInDays
        } ?: 0
    }

    fun getCurriculumDefinition(): CurriculumDefinition? {
        return loadExperimentDefinition()?.curriculumDefinition
    }

    /**
     * For example, 12 days since program start plus an offset of 5 looks up day index 17.
     */
    fun getDayDefinitionForDate(date: LocalDate): CurriculumDefinition.CurriculumDayDefinition? {
        return getDayDefinitionForDayIndex(
            programSettings.getDaysSinceProgramStart(date) + getCurriculumContentOffsetForDate(
                date
            )
        )
    }

    fun getDayDefinitionForDayIndex(dayIndex: Int): CurriculumDefinition.CurriculumDayDefinition? {
        return getCurriculumDefinition()?.curriculumDays?.get(dayIndex)
    }

    fun getExperimentLastFetchDate(): LocalDate? {
        // Only the first emission of experimentData is used, so this returns a snapshot. If there
        // is no stored experiment or its ageInDays is null, the result is null.
        return runBlocking {
            storage.experimentData.map { exp ->
                exp?.ageInDays?.let {
                    // An ageInDays of 3 gives the date three days before the clock's current date.
                    clock.date.minusDays(it)
                }
            }.firstOrNull()
        }
    }

    fun getExperimentTaskGenerator(
        date: LocalDate,
        parameters: Parameters?
    ): ExperimentalTaskGenerator {
        return ExperimentalTaskGenerator(
            context,
            getAssignmentDefinitionsForDate(date),
            date,
            clock,
            parameters
        )
    }

    fun getExperimentTaskSorter(date: LocalDate): ExperimentalTaskSorter {
        return ExperimentalTaskSorter(getAssignmentDefinitionsForDate(date))
    }

    fun hasTasksForDate(date: LocalDate): Boolean {
        return getAssignmentDefinitionsForDate(date).isNotEmpty()
    }

    /**
     * This checks only that stored data with a known age exists, not that its JSON parses into a
     * definition.
     */
    fun isExperimentReady(): Boolean {
        return getExperimentLastFetchDate() != null
    }

    fun loadExperimentDefinition(): ExperimentDefinition? {
        // Storage is read only for structured-program users, so every other user sees no
        // experiment at all.
        return (if (UserAppStatusSettings.isStructuredProgramUser(context)) storage.getCurrentExperimentJsonBlocking() else null)?.let { experimentJsonString ->
            JsonUtils.fromJsonNoRethrow(
                experimentJsonString,
                ExperimentDefinition::class.java
            )
        }
    }

    fun storeExperimentDefinition(experimentDefinitionJson: String?) {
        // While impersonating, the impersonated user's experiment replaces the given one.
        val chosen = if (impersonationRepo.isImpersonating) {
            // If the impersonated user has no experiment JSON, the caller's JSON is kept.
            impersonationRepo.experimentJsonString ?: experimentDefinitionJson
        } else {
            experimentDefinitionJson
        }
        // This blocks the caller until saveJson returns, and a null chosen value is passed through
        // unchanged.
        runBlocking {
            storage.saveJson(chosen)
        }
    }

    /**
     * Dependencies are pulled from the context's service locator instead of being injected.
     */
    @Deprecated("Use the @Inject constructor")
    constructor(context: Context) : this(
        context,
        context.serviceLocator().clock(),
        context.serviceLocator().userImpersonationRepo(),
        context.serviceLocator().experimentStorage()
    )
}
