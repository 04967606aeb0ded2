/*
 * Signs a user up or in, then stores and reports the result. The auth call is sent only after
 * fullRequest has the client info and any stored access code. The returned account and access
 * token are then saved, and the authentication event is logged. The FCM token is registered only
 * after all of these steps finish, so a failure anywhere skips registration and comes out as an
 * error from the returned Completable.
 */
package com.solveren.service.account

import arrow.core.Option
import com.solveren.account.Account
import com.solveren.account.AuthRepository
import com.solveren.account.AuthRequest
import com.solveren.account.FullAuthRequest
import com.solveren.repository.account.AccountRepository
import com.solveren.service.notification.FcmTokenService
import com.solveren.system.ClientInfo
import com.solveren.system.ClientInfoRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This service's role is to orchestrate interactions among data layer
 * components (auth repo, account repo, etc.) to fulfill the necessary
 * business logic.
 */
@Singleton
class AccountService @Inject constructor(
        private val accountFlowTrackingService: AccountFlowTrackingService,
        private val accountRepository: AccountRepository,
        private val authRepository: AuthRepository,
        private val clientInfoRepository: ClientInfoRepository,
        private val fcmTokenService: FcmTokenService
) {

    /**
     * zip waits for both client info and the stored account. With no stored account the access
     * code is null.
     */
    private fun fullRequest(authRequest: AuthRequest): Single<FullAuthRequest> = Single.zip(
            clientInfoRepository.getInfo(),
            accountRepository.getAccount(),
            BiFunction<ClientInfo, Option<Account>, FullAuthRequest> { info, account ->
                FullAuthRequest(
                    authRequest,
                    info,
                    account.orNull()?.accessCode
                )
            }
    )

    /**
     * andThen keeps a strict order: account, then token, then tracking, and an error stops the
     * later steps. For example, if saving the token fails, the account is already saved but no
     * analytics event is sent and no FCM token is registered.
     */
    fun signupOrLogin(authRequest: AuthRequest): Completable =
            fullRequest(authRequest).flatMapCompletable { fullRequest ->
                authRepository.signUpOrSignIn(fullRequest)
                        .flatMapCompletable { response ->
                            accountRepository.saveAccount(response.account)
                                    .andThen(accountRepository.saveAccessToken(response.accessToken))
                                    .andThen(accountFlowTrackingService.logAuthenticationEvent(
                                            authRequest, response
                                    ))
                                    .doOnComplete { fcmTokenService.registerFcmToken() }
                        }
            }
}
