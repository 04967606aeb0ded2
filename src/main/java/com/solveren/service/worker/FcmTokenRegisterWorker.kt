/*
 * Sends the stored FCM token to the server for the current account, then marks it as sent and logs
 * whether the sync succeeded. The nested Factory resolves its Providers each time it creates a
 * worker and passes the results into the worker's constructor. The chain finishes as success when
 * there is no account or no unsent token. It asks for a retry when sending or marking fails.
 */
package com.solveren.service.worker

import com.solveren.util.rx.toMaybeOrEmpty
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.repository.account.AccountRepository
import com.solveren.repository.notification.FcmTokenApi
import com.solveren.repository.notification.FcmTokenRepository
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import com.solveren.util.noom
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class FcmTokenRegisterWorker(appContext: Context, params: WorkerParameters,
                             val fcmTokenRepository: FcmTokenRepository, val fcmTokenApi: FcmTokenApi,
                             private val accountRepository: AccountRepository,
                             private val analytics: FirebaseAnalytics) :
        RxWorker(appContext, params) {

    /**
     * Logs only Success and Retry as FCM_TOKEN events with a status entry. Any other result, such
     * as failure, is not logged.
     */
    private fun logResultState(result: Result) {
        when (result) {
            is Result.Success -> {
                analytics.logUnsafe(Event.FCM_TOKEN) {
                    mapOf("status" to "synchronized_with_server")
                }
            }
            is Result.Retry -> {
                analytics.logUnsafe(Event.FCM_TOKEN) {
                    mapOf("status" to "not_synchronized_with_server")
                }
            }
        }

    }

    /**
     * An empty account or token Maybe skips the send and falls through to success. The
     * markTokenAsSentIfMatch call runs only after sendFcmToken completes. An error from either
     * call becomes false, so it maps to retry. For example, a send that succeeds followed by a
     * mark that returns false also gives retry. Errors raised by getAccount or
     * getFcmTokenIfExistsAndNotSent are not caught here.
     */
    override fun createWork(): Single<Result> =
            accountRepository.getAccount().toMaybeOrEmpty()
                    .map { it.accessCode.value }
                    .flatMap { accessToken ->
                        fcmTokenRepository.getFcmTokenIfExistsAndNotSent()
                                .flatMap { fcmToken ->
                                    fcmTokenApi.sendFcmToken(accessToken,
                                            AppConfiguration.get().gcmSenderId, fcmToken)
                                            .andThen(fcmTokenRepository.markTokenAsSentIfMatch(fcmToken))
                                            .onErrorReturnItem(false)
                                            .map { if (it) Result.success() else Result.retry() }
                                            .toMaybe()
                                }
                    }
                    .switchIfEmpty(Single.just(Result.success()))
                    .doOnSuccess { logResultState(it) }


    /**
     * Each create call fetches fresh instances from the Providers at the moment the worker is
     * built.
     */
    class Factory @Inject constructor(private val fcmTokenRepository: Provider<FcmTokenRepository>,
                                      private val fcmTokenApi: Provider<FcmTokenApi>,
                                      private val accountRepository: Provider<AccountRepository>,
                                      private val analytics: Provider<FirebaseAnalytics>)
        : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters) =
                FcmTokenRegisterWorker(appContext, params, fcmTokenRepository.get(), fcmTokenApi.get()
                , accountRepository.get(), analytics.get())
    }
}
