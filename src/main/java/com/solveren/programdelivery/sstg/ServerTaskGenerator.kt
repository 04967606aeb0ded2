/*
 * Fetches the day's tasks from the server and turns them into a task generation result. Each
 * collection of generate waits for existing user migration, then reads the latest progress or
 * article event and the access code, calls the API facade and enriches the response with step,
 * goal and program data. Failures, whether returned or thrown, are logged as a wrapper exception
 * and emitted as an Error result holding the original cause.
 */
package com.solveren.programdelivery.sstg

import com.solveren.account.AccessCodeRepo
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.logger.NoomLogger
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.programdelivery.enriching.enrichWithUserGoals
import com.solveren.programdelivery.generator.ApiTaskGenerator
import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult
import com.solveren.steps.data.StepsRepo
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import java.io.IOException
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.rx2.asFlow

@Singleton
class ServerTaskGenerator @Inject constructor(
        private val parameters: Parameters,
        private val taskApi: TaskGenerationApiFacade,
        private val clock: Clock,
        private val userEventRepo: UserEventsRepo,
        private val accessCodeRepo: AccessCodeRepo,
        private val stepsRepo: StepsRepo,
        private val programRepo: ProgramRepo,
        private val userGoalDataRepo: UserGoalDataRepo,
        private val existingUserMigration: ExistingUserMigration,
) : ApiTaskGenerator {

    private suspend fun serverResult(
            forDate: LocalDate
    ): Result<CurriculumTasksResponse> {
        // Only the first emission is read; with no such event this is null and no event time is
        // sent.
        val lastServerEventTime = userEventRepo.latest(
                ProgramProgress::class.java,
                ArticleCompleted::class.java
        ).firstOrNull()

        // The first access code emitted is taken and an absent one becomes null, so a missing code
        // and a failing stream both end in the check below.
        val accessCode = accessCodeRepo.accessCodeObservable().asFlow()
                .transform {
                    emit(it.orNull())
                }
                // A failing access code stream is treated as having no access code.
                .catch {
                    emit(null)
                }
                .firstOrNull()

        if (accessCode == null) {
            return Result.failure(IllegalStateException("Cannot fetch server tasks for a null access code"))
        }

        return taskApi.fetchTasks(
                forDate = forDate,
                today = clock.date,
                accessCode = accessCode,
                mostRecentUserEvent = lastServerEventTime?.time,
        ).map {
            // Enrichment runs only on success; Result.map does not catch, so an exception thrown
            // here escapes serverResult and reaches the catch in generate.
            it.enrichWithUserGoals(
                    date = forDate,
                    stepsRepo = stepsRepo,
                    userGoalDataRepo = userGoalDataRepo,
                    programRepo = programRepo,
                    isNx1Enabled = parameters.isNx1Enabled(),
            )
        }
    }

    /**
     * Only the logged exception is wrapped; IO causes keep an IOException type, everything else
     * becomes a runtime exception.
     */
    private fun serverTaskGeneratorException(cause: Throwable) =
            if (cause is IOException) ServerTaskGeneratorIOException(cause)
            else ServerTaskGeneratorException(cause)

    override fun generate(forDate: LocalDate): Flow<ApiTaskGenerationResult> = flow {
        existingUserMigration.ensureComplete()
        val serverResult = serverResult(forDate)
        serverResult.onSuccess { emit(it.toApiTasksResult(forDate)) }
        serverResult.exceptionOrNull()?.let {
            NoomLogger.log(serverTaskGeneratorException(it))
            emit(ApiTaskGenerationResult.Error(it))
        }
    }
            .catch {
                // Catches exceptions from migration or serverResult, so collectors get an Error
                // result rather than a failed flow.
                NoomLogger.log(serverTaskGeneratorException(it))
                emit(ApiTaskGenerationResult.Error(it))
            }
}
