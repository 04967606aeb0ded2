/*
 * Loads a debug snapshot of another user's state from three files in an impersonation folder under
 * the injected cache directory: a data-sync response, a user app status JSON and a raw experiment
 * JSON string. The first read of any public getter triggers one lazy load. If any file is
 * unreadable or any parse throws, every getter returns null and isImpersonating is false. A
 * successful load shows a toast on the main thread.
 */
package com.solveren.userappstatus.debug

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.DataSyncResponse
import com.solveren.datasync.model.DataSyncResponseHeader
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.DataSyncOperation
import com.solveren.network.di.CacheDir
import com.solveren.userappstatus.UserAppStatus
import java.io.File
import java.io.FileReader
import java.util.Scanner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserImpersonationRepo @Inject constructor(
    @CacheDir private val cacheDir: File,
    private val appContext: Context,
) {

    /**
     * The real [UserAppStatus], kept alongside the impersonated one.
     */
    var realUserAppStatus: UserAppStatus? = null

    private val dataSyncFile = File("${cacheDir.absolutePath}/impersonation/dataRestore.dat")

    private val experimentFile = File("${cacheDir.absolutePath}/impersonation/experiment.json")

    private val userAppStatusFile = File("${cacheDir.absolutePath}/impersonation/uas.json")

    /**
     * Because lazy computes once and the failure path returns null instead of throwing, a failed
     * or skipped load is also cached, so files added later are not seen by this instance.
     */
    private val impersonationData: ImpersonationData? by lazy {
        loadImpersonationData()
    }

    private fun checkExistingImpersonationFiles(): Boolean {
        // All three files must be readable; a single missing one disables impersonation entirely.
        return dataSyncFile.canRead() &&
                experimentFile.canRead() &&
                userAppStatusFile.canRead()
    }

    private fun loadDataSyncResponse(): DataSyncResponse {
        val file = dataSyncFile
        // The reader is closed when Scanner.use closes the scanner that wraps it.
        val reader = FileReader(file)

        // First line is the header, every following line is one operation
        return Scanner(reader).use { scanner ->
            val header =
                JsonUtils.fromJson(scanner.nextLine(), DataSyncResponseHeader::class.java)

            val operations = mutableListOf<AbstractDataSyncOperation<*>>()
            // hasNext looks for a token, so trailing blank lines end the loop rather than reaching
            // the parser.
            while (scanner.hasNext()) {
                val line = scanner.nextLine()

                // The concrete operation type is tried first and the abstract type second, so one
                // unparseable line is logged and skipped instead of failing the whole load.
                var result: Result<AbstractDataSyncOperation<*>?> = runCatching {
                    JsonUtils.fromJson(line, DataSyncOperation::class.java)
                }

                if (result.isFailure) {
                    result = runCatching {
                        JsonUtils.fromJson(line, AbstractDataSyncOperation::class.java)
                    }
                }
                if (result.isFailure) {
                    NoomLogger.w("UserImpersonationRepo", "Unable to parse line to DataSyncOperation: $line")
                    result = Result.success(null)
                }

                // A successful parse that yields null is dropped here as well.
                result.getOrNull()?.let(operations::add)
            }
            DataSyncResponse(header!!, operations)
        }
    }

    private fun loadExperimentJsonString(): String {
        return experimentFile.readText()
    }

    private fun loadUserAppStatus(): UserAppStatus {
        return JsonUtils.fromJson(userAppStatusFile.readText(), UserAppStatus::class.java)
    }

    private fun loadImpersonationData(): ImpersonationData? {
        if (!checkExistingImpersonationFiles()) {
            return null
        }
        // Any exception from the three loads is logged by message only, and the result becomes
        // null.
        return runCatching {
            ImpersonationData(
                dataSyncResponse = loadDataSyncResponse(),
                userAppStatus = loadUserAppStatus(),
                experimentJson = loadExperimentJsonString()
            )
        }.onFailure { t: Throwable ->
            NoomLogger.w("UserImpersonationRepo", t.message.orEmpty())
        }.onSuccess {
            // The lazy load can run on any calling thread, so the toast is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(appContext, "Impersonation data loaded!", Toast.LENGTH_LONG).show()
            }
        }.getOrNull()
    }

    /**
     * Reading any of these getters starts the lazy load on first use.
     */
    val dataSyncResponse
        get() = impersonationData?.dataSyncResponse

    val userAppStatus
        get() = impersonationData?.userAppStatus

    val experimentJsonString
        get() = impersonationData?.experimentJson

    val isImpersonating
        get() = impersonationData != null

    data class ImpersonationData(
        val dataSyncResponse: DataSyncResponse,
        val userAppStatus: UserAppStatus,
        val experimentJson: String
    )
}
