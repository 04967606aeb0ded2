package com.solveren.fcm

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import arrow.core.toOption
import com.solveren.account.AccountRepo
import com.solveren.android.worker.ChildWorkerFactory
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import com.solveren.util.rx.toMaybeOrEmpty
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * The GCM sender ID, sent to the server as the project ID.
 */
private const val GCM_SENDER_ID = "YOUR_GCM_SENDER_ID"

/**
 * Sends the stored, not yet sent FCM token for the current account, then marks it as sent.
 */
class FcmTokenRegisterWorker(
    appContext: Context,
    params: WorkerParameters,
    private val fcmTokenRepository: FcmTokenRepository,
    private val fcmTokenApi: FcmTokenApi,
    private val accountRepo: AccountRepo,
    private val analytics: FirebaseAnalytics,
) :
    RxWorker(appContext, params) {

    /**
     * Takes Providers, so each worker's dependencies are resolved when that worker is created, not
     * when the factory is built.
     */
    class Factory @Inject constructor(
        private val fcmTokenRepository: Provider<FcmTokenRepository>,
        private val fcmTokenApi: Provider<FcmTokenApi>,
        private val accountRepo: Provider<AccountRepo>,
        private val analytics: Provider<FirebaseAnalytics>,
    ) : ChildWorkerFactory {

        override fun create(
            appContext: Context,
            params: WorkerParameters
        ): FcmTokenRegisterWorker {
            return FcmTokenRegisterWorker(
                appContext,
                params,
                fcmTokenRepository.get(),
                fcmTokenApi.get(),
                accountRepo.get(),
                analytics.get(),
            )
        }
    }

    /**
     * State of the communication between the app and the server regarding the FCM token.
     * "Success" means that there is no FCM token left to send to the server.
     * "Retry" means that we must try to send the FCM token to the server at a later time.
     *
     * This enum should not be used outside of this worker since WorkManager will be able to handle
     * work resolution based on what this class returns.
     */
    private enum class FcmResult {
        Success,
        Retry
        ;

        /**
         * Retry hands the run back to WorkManager, which reschedules it under its backoff policy.
         */
        fun toResult(): ListenableWorker.Result {
            return when (this) {
                Success -> ListenableWorker.Result.success()
                Retry -> ListenableWorker.Result.retry()
            }
        }
    }

    /**
     * Errors from the request or from marking the token both become false and then Retry. A token
     * replaced during the request also gives Retry.
     */
    override fun createWork(): Single<ListenableWorker.Result> {
        // With no account or no pending token the chain completes empty, and switchIfEmpty turns
        // that into Success, so nothing is retried.
        return Single.just(accountRepo.account().toOption())
            .toMaybeOrEmpty()
            .map { account -> account.accessCode }
            .flatMap { accessCode ->
                fcmTokenRepository.getFcmTokenIfExistsAndNotSent()
                    .flatMap { token ->
                        fcmTokenApi.sendFcmToken(
                            accessCode.value,
                            GCM_SENDER_ID,
                            token
                        )
                            .andThen(fcmTokenRepository.markTokenAsSentIfMatch(token))
                            .onErrorReturnItem(false)
                            .map { sentToServerSucceed -> if (sentToServerSucceed) FcmResult.Success else FcmResult.Retry }
                            .toMaybe()
                    }
            }
            .switchIfEmpty(Single.just(FcmResult.Success))
            .doOnSuccess { result ->
                logResultState(result)
            }
            .map { x -> x.toResult() }
    }

    /**
     * Logs one FCM_TOKEN event per run; its status says whether the server holds the current
     * token.
     */
    private fun logResultState(result: FcmResult) {
        when (result) {
            FcmResult.Success ->
                analytics.logUnsafe(Event.FCM_TOKEN) { ->
                    mapOf(
                        "status" to "synchronized_with_server",
                    )
                }

            FcmResult.Retry ->
                analytics.logUnsafe(Event.FCM_TOKEN) { ->
                    mapOf(
                        "status" to "not_synchronized_with_server",
                    )
                }
        }
    }

}
