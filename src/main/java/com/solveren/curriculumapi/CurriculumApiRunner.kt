/*
 * Runs a suspending request that returns a Result, and when it fails with HTTP 428 it syncs data
 * through the injected sync service and retries the same request. The public entry starts the sync
 * counter at zero. The private helper raises the counter after each successful sync and returns
 * the sync's own exception if a sync fails.
 */
package com.solveren.curriculumapi

import com.solveren.datasync.DataSyncService
import javax.inject.Inject
import retrofit2.HttpException

class CurriculumApiRunner @Inject constructor(
    private val dataSyncService: DataSyncService
) {

    suspend fun <R> run(request: suspend () -> Result<R>): Result<R> {
        return runInternal(0) { request() }
    }

    /**
     * Runs [request]; when it fails with HTTP 428, syncs data and retries, up to
     * [DATA_SYNC_MAX_ATTEMPTS] data syncs.
     */
    private suspend fun <R> runInternal(
        dataSyncAttempt: Int,
        request: suspend () -> Result<R>
    ): Result<R> {
        val response = request()

        val exception = response.exceptionOrNull()

        return when {
            exception == null -> response
            // This check comes before the 428 case, so with a limit of 2 there are at most two
            // syncs and three request calls, and a third 428 is returned as is.
            dataSyncAttempt >= DATA_SYNC_MAX_ATTEMPTS -> Result.failure(exception)
            exception is HttpException && exception.code() == HTTP_PRECONDITION_REQUIRED -> {
                val dataSyncResult = dataSyncService.sync()
                val dataSyncResultAsResult = dataSyncResult.toResult()

                when (dataSyncResultAsResult.isSuccess) {
                    true -> runInternal(dataSyncAttempt + 1, request)
                    else -> Result.failure(dataSyncResultAsResult.exceptionOrNull()!!)
                }
            }
            else -> Result.failure(exception)
        }
    }
}
