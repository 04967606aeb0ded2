/*
 * Picks one of three task-generation endpoints from the NX1 parameters and returns that endpoint's
 * response wrapped in a Result. fetchTasks moves onto the IO dispatcher and routes the call. NX1
 * with NXGP delivery goes to the NXGP v1 endpoint, NX1 alone goes to v2, and everything else goes
 * to plain v1. Each private fetch starts a Firebase Performance trace, builds its query map from
 * the dates, tags the trace with the outcome and stops it. Only the plain v1 path reacts to HTTP
 * 426, by forcing a parameter refresh.
 */
package com.solveren.programdelivery.sstg

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.solveren.account.AccessCode
import com.solveren.curriculumapi.CurriculumApiRunner
import com.solveren.curriculumapi.parameterize
import com.solveren.nx1.Nx1Parameters
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.util.coroutines.Io
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Fetches tasks from the server task generation API, picking the endpoint
 * based on the NX1 parameters and tracing each call.
 */
class ServerTaskApiFacadeImpl @Inject constructor(
    private val api: TaskGenerationApi,
    private val apiRunner: CurriculumApiRunner,
    private val moshi: Moshi,
    private val parameters: Parameters,
    @Io private val ioDispatcher: CoroutineDispatcher,
    private val parametersManager: ParametersManager,
    private val context: Context,
) : TaskGenerationApiFacade {

    private suspend fun fetchTasksV1(
        accessCode: AccessCode,
        forDate: LocalDate,
        today: LocalDate,
        mostRecentUserEvent: ZonedDateTime?,
    ): Result<CurriculumTasksResponse> {
        // The trace starts before the request, so its recorded duration covers the whole network
        // call.
        val trace = Firebase.performance.newTrace("endpoint_tasks_v1")
        trace.start()

        val result = apiRunner.run {
            runCatching {
                // isForPastClientDate is "true" whenever forDate differs from today, so a date one
                // day ahead also sends "true". The map concatenation means a later key with the
                // same name would replace an earlier one.
                api.fetchTasks(
                    accessCode.value,
                    mapOf("isForPastClientDate" to (forDate != today).toString()) +
                        parameterize("generateForClientCivilDate", forDate) +
                        moshi.parameterize("lastUserEventTimestamp", mostRecentUserEvent),
                )
            }
        }

        // HTTP 426: the server requires fresh parameters
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            // The refresh runs but the failed result is still returned unchanged, with no retry,
            // so the caller gets the 426 error.
            if (error is HttpException && error.code() == 426) {
                parametersManager.refreshParameters(context, true)
            }
        }

        // This runs after any refresh, so a 426 trace also includes the refresh time and is tagged
        // "false".
        trace.putAttribute("success", result.isSuccess.toString())
        trace.stop()
        return result
    }

    private suspend fun fetchTasksV1NXGP(
        accessCode: AccessCode,
        forDate: LocalDate,
        today: LocalDate,
        mostRecentUserEvent: ZonedDateTime?,
    ): Result<CurriculumTasksResponse> {
        val trace = Firebase.performance.newTrace("endpoint_tasks_v1_nxgp")
        trace.start()

        val result = apiRunner.run {
            runCatching {
                api.fetchTasksV1NXGP(
                    accessCode.value,
                    mapOf("isForPastClientDate" to (forDate != today).toString()) +
                        parameterize("generateForClientCivilDate", forDate) +
                        moshi.parameterize("lastUserEventTimestamp", mostRecentUserEvent),
                )
            }
        }

        trace.putAttribute("success", result.isSuccess.toString())
        trace.stop()
        return result
    }

    private suspend fun fetchTasksV2(
        accessCode: AccessCode,
        forDate: LocalDate,
        today: LocalDate,
    ): Result<CurriculumTasksResponse> {
        val trace = Firebase.performance.newTrace("endpoint_tasks_v2")
        trace.start()

        // Unlike both v1 paths, this call is not routed through apiRunner, sends no
        // lastUserEventTimestamp and has no 426 handling.
        val result = runCatching {
            api.fetchTasksV2(
                accessCode.value,
                mapOf("isForPastClientDate" to (forDate != today).toString()) +
                    parameterize("generateForClientCivilDate", forDate),
            )
        }

        trace.putAttribute("success", result.isSuccess.toString())
        trace.stop()

        return result
    }

    override suspend fun fetchTasks(
        forDate: LocalDate,
        today: LocalDate,
        accessCode: AccessCode,
        mostRecentUserEvent: ZonedDateTime?,
    ): Result<CurriculumTasksResponse> {
        // Every endpoint call and its trace run on the injected IO dispatcher, whichever branch is
        // chosen.
        return withContext(ioDispatcher) {
            when {
                // This branch must stay ahead of the bare NX1 check, or the NXGP endpoint could
                // never be reached. The NXGP flag is read only when NX1 is enabled.
                parameters.isNx1Enabled() && parameters.get(Nx1Parameters.isNXGPTaskDelivery) -> {
                    fetchTasksV1NXGP(
                        accessCode,
                        forDate,
                        today,
                        mostRecentUserEvent,
                    )
                }
                parameters.isNx1Enabled() -> {
                    fetchTasksV2(
                        accessCode,
                        forDate,
                        today,
                    )
                }
                else -> {
                    fetchTasksV1(
                        accessCode,
                        forDate,
                        today,
                        mostRecentUserEvent,
                    )
                }
            }
        }
    }
}
