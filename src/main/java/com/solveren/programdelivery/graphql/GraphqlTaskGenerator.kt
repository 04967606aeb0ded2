/*
 * Provides one shared, cached stream of task-generation results per date, built from a GraphQL
 * current-day-tasks subscription. generate caches a shared flow per date, and buildTaskListFlow
 * restarts the subscription each time a different non-null access code arrives. After the account
 * migration finishes, each response is enriched with user goal data and turned into a result, and
 * the first response must arrive within a timeout. Failures become an Error result only if nothing
 * was generated yet, and both failure and completion remove the date's cache entry so a later
 * generate call builds a new flow.
 */
package com.solveren.programdelivery.graphql

import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.solveren.account.AccessCodeRepo
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.lifecycle.whileInForeground
import com.solveren.contracts.android.noom_configuration.GraphTasksConfigProto
import com.solveren.contracts.graphql.android.schema.type.TaskListSubscriptionInput
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.programdelivery.CurrentDayTasksSubscription
import com.solveren.programdelivery.enriching.enrichTasksWithUserGoals
import com.solveren.programdelivery.generator.ApiTaskGenerator
import com.solveren.programdelivery.generator.result.ApiTaskGenerationResult
import com.solveren.programdelivery.sstg.ExistingUserMigration
import com.solveren.steps.data.StepsRepo
import com.solveren.system.Clock
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.allOf
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withTimeout

@Singleton
class GraphqlTaskGenerator @Inject constructor(
    private val client: GraphqlService,
    private val clock: Clock,
    private val parameters: Parameters,
    private val accessCodeRepo: AccessCodeRepo,
    private val programRepo: ProgramRepo,
    private val stepsRepo: StepsRepo,
    private val userGoalDataRepo: UserGoalDataRepo,
    private val existingUserMigration: ExistingUserMigration,
    @Io private val scope: CoroutineScope,
    appLifecycleService: AppLifecycleService,
): ApiTaskGenerator {
    companion object {
        /**
         * 30,000 ms is the fallback wait for the first response and also the delay argument passed
         * to both sharing strategies.
         */
        private const val DEFAULT_INITIAL_DATA_TIMEOUT_MS: Long = 30_000
    }

    /**
     * Keyed by requested date and read or written only while holding a lock on this map, in
     * generate and clearState.
     */
    private val taskSubscriptions = mutableMapOf<LocalDate, Flow<ApiTaskGenerationResult>>()
    /**
     * Combines a subscriber-based strategy with a foreground-based strategy, both given the same
     * 30-second value, to decide when the shared upstream runs.
     */
    private val upstreamSharingStrategy = SharingStarted.allOf(
        SharingStarted.WhileSubscribed(DEFAULT_INITIAL_DATA_TIMEOUT_MS),
        appLifecycleService.whileInForeground(DEFAULT_INITIAL_DATA_TIMEOUT_MS),
    )

    /**
     * transformLatest cancels the previous inner subscription when a new distinct access code
     * arrives, and filterNotNull means nothing is subscribed until an access code exists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun buildTaskListFlow(
        forDate: LocalDate,
    ): Flow<ApiTaskGenerationResult> = accessCodeRepo.accessCodeFlow()
        .filterNotNull()
        .distinctUntilChanged()
        .transformLatest { accessCode ->
            parameters.isEnabled
            // Wait for the account migration before subscribing to tasks
            existingUserMigration.ensureComplete()

            // Captured once per access code, so every response on one subscription is requested
            // with the same currentDateTime.
            val dateTime = clock.dateTime
            val initialDataTimeout = fetchTimeout()

            // Set only by Generated results; catch reads it and emits an Error only when no
            // Generated result has gone out yet.
            var hasEmittedValues = false

            emitAll(
                flow {
                    val subscription = client.subscription(
                        CurrentDayTasksSubscription(
                            accessCode.value,
                            taskListInput = TaskListSubscriptionInput(
                                selectedDate = forDate,
                                currentDateTime = dateTime,
                            ),
                        )
                    )
                    // dataAssertNoErrors throws when the response carries GraphQL errors, and that
                    // exception reaches the catch below.
                    val result = subscription.map { response ->
                        val taskList = (response.dataAssertNoErrors as CurrentDayTasksSubscription.Data).taskList
                        val transformedTaskList = transformAndEnrichTasks(taskList, forDate)
                        val taskGenerationResult = transformedTaskList.toApiTasksResult(forDate, clock)
                        if (taskGenerationResult is ApiTaskGenerationResult.Generated) {
                            hasEmittedValues = true
                        }
                        taskGenerationResult
                    }
                    // produceIn collects in a child coroutine, so the timeout covers only the
                    // first receive and later results pass through with no deadline; a timeout
                    // throws and ends up in catch.
                    coroutineScope {
                        val results = result.produceIn(this)
                        val resultWithTimeout = withTimeout(initialDataTimeout) {
                            results.receive()
                        }
                        emit(resultWithTimeout)
                        emitAll(results)
                    }
                }.catch { generatorError ->
                    if (!hasEmittedValues) emit(ApiTaskGenerationResult.Error(generatorError))
                    // Dropping the cache entry means the next generate call for this date builds a
                    // new subscription rather than reusing this failed one.
                    clearState(forDate)
                    logError("API task generation failed with error(s): ${generatorError.message}", generatorError.getUnwrapped())
                }
            )
        }
        .onEmpty {
            // Upstream completed without emitting any result
            emit(
                ApiTaskGenerationResult.Error(
                    GraphqlTaskGeneratorException(
                        "API task generation failed with no data."
                    )
                )
            )
        }
        .onCompletion { throwable ->
            throwable?.apply { logError("API task generation cancelled with error: ${this.message}", this.getUnwrapped()) }
            // Runs on normal completion, failure and cancellation alike, so the cache never keeps
            // a finished flow.
            clearState(forDate)
        }

    private fun clearState(forDate: LocalDate) {
        synchronized(taskSubscriptions) { taskSubscriptions.remove(forDate) }
    }

    private fun fetchTimeout(): Duration {
        // Without config, the fallback is 30,000 ms converted to 30 seconds; a configured value of
        // 0 also falls back to 30,000 ms, while a value such as 45 gives 45 seconds.
        val timeout = parameters.graphTasksConfig ?: GraphTasksConfigProto(initialDataTimeout = TimeUnit.MILLISECONDS.toSeconds(DEFAULT_INITIAL_DATA_TIMEOUT_MS).toInt())
        return if (timeout.initialDataTimeout == 0) {
            DEFAULT_INITIAL_DATA_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)
        } else {
            timeout.initialDataTimeout.toDuration(DurationUnit.SECONDS)
        }
    }

    /**
     * Apollo wrappers are peeled so the logged cause is the underlying error; a
     * DefaultApolloException is unwrapped recursively, a network one only one level, and a missing
     * cause falls back to the original throwable.
     */
    private fun Throwable.getUnwrapped() : Throwable {
        val unwrapped =  when {
            this is DefaultApolloException -> {
                this.cause?.getUnwrapped()
            }
            this is ApolloNetworkException -> {
                this.cause
            }
            else -> {
                this
            }
        }
        return unwrapped ?: this
    }

    private fun logError(
        message: String,
        cause: Throwable
    ) {
        // IOExceptions are logged under their own exception type so they can be told apart from
        // other failures.
        when (cause) {
            is IOException -> {
                NoomLogger.log(GraphqlTaskGeneratorIOException(message, cause))
            }
            !is CancellationException -> {
                NoomLogger.log(GraphqlTaskGeneratorException(message, cause))
            }
            else -> { // Cancellations are not logged
            }
        }
    }

    /**
     * Enrichment suspends and draws on steps, goal and program data, plus the Nx1 flag read at
     * each response.
     */
    private suspend fun transformAndEnrichTasks(
        tasks: CurrentDayTasksSubscription.TaskList,
        forDate: LocalDate,
    ): CurrentDayTasksSubscription.TaskList =
        tasks.enrichTasksWithUserGoals(
            forDate,
            stepsRepo,
            userGoalDataRepo,
            programRepo,
            parameters.isNx1Enabled(),
        )

    /**
     * getOrPut under the lock makes concurrent callers for one date share one flow, and replay = 1
     * gives late collectors the latest result at once.
     */
    override fun generate(
        forDate: LocalDate,
    ): Flow<ApiTaskGenerationResult> =
        synchronized(taskSubscriptions) {
            taskSubscriptions.getOrPut(forDate) {
                buildTaskListFlow(forDate).shareIn(scope, upstreamSharingStrategy, replay = 1)
            }
        }
}
