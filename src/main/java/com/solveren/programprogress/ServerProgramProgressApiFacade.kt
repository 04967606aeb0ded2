/*
 * Loads program progress for an access code from one of two server endpoints, picked on each call
 * by the isNx1Enabled check on the parameters, always on the Io dispatcher. Each fetcher times its
 * request with a Firebase Performance trace tagged with success, and returns failures inside a
 * Result instead of throwing.
 */
package com.solveren.programprogress

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.solveren.account.AccessCode
import com.solveren.curriculumapi.CurriculumApiRunner
import com.solveren.curriculumapi.parameterize
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.coroutines.Io
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ServerProgramProgressApiFacade @Inject constructor(
  private val clock: Clock,
  private val api: ProgramProgressApi,
  private val moshi: Moshi,
  private val curriculumApiRunner: CurriculumApiRunner,
  private val userEventsRepo: UserEventsRepo,
  private val parameters: Parameters,
  @Io private val ioDispatcher: CoroutineDispatcher,
  private val parametersManager: ParametersManager,
  private val context: Context,
) : ProgramProgressApiFacade {

  private suspend fun fetchProgramProgressV1(accessCode: AccessCode): Result<ProgramProgressResponse> {
    val trace = Firebase.performance.newTrace("endpoint_program_progress_v1")
    trace.start()

    // Only the newest ProgramProgress or ArticleCompleted event is taken; when there is none, its
    // time is null and is passed to parameterize as null.
    val mostRecentUserEvent =
      userEventsRepo.latest(ProgramProgress::class.java, ArticleCompleted::class.java).firstOrNull()

    // The two parameterize results are merged with + into one set of query values sent with the
    // request.
    val response = curriculumApiRunner.run {
      runCatching {
        api.getProgramProgress(
          accessCode.value,
          moshi.parameterize("lastUserEventTimestamp", mostRecentUserEvent?.time) +
            parameterize("forClientCivilDate", clock.date),
        ).toProgramProgressResponse()
      }
    }

    if (response.isFailure) {
      val exception = response.exceptionOrNull()
      // 426 (upgrade required): reload the parameters from the server
      if ((exception is HttpException) && exception.code() == 426) {
        // After the refresh the failed Result is still returned unchanged to the caller.
        parametersManager.refreshParameters(context, true)
      }
    }

    // The attribute is "true" or "false" from the Result, and the timed span includes both the
    // event lookup and the request.
    trace.putAttribute("success", response.isSuccess.toString())
    trace.stop()
    return response
  }

  private suspend fun fetchProgramProgressV2(accessCode: AccessCode): Result<ProgramProgressResponse> {
    val trace = Firebase.performance.newTrace("endpoint_program_progress_v2")
    trace.start()

    // Unlike the first endpoint, no last event timestamp is sent, and there is no
    // curriculumApiRunner wrapper and no 426 handling.
    val response = runCatching {
      api.getProgramProgressV2(
        accessCode.value,
        parameterize("forClientCivilDate", clock.date),
      ).toProgramProgressResponse()
    }

    trace.putAttribute("success", response.isSuccess.toString())
    trace.stop()
    return response
  }

  override suspend fun fetchProgramProgress(accessCode: AccessCode): Result<ProgramProgressResponse> =
    withContext(ioDispatcher) {
      // The flag is checked on each call, not at construction.
      if (parameters.isNx1Enabled()) {
        fetchProgramProgressV2(accessCode)
      } else {
        fetchProgramProgressV1(accessCode)
      }
    }
}
