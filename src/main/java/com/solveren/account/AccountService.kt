/*
 * Signs a user up or in. It builds a full request from the client info and any stored access code,
 * and sends it to the auth repository. It then saves the account and the access token in that
 * order and logs the authentication event. The FCM token is registered only after all of these
 * complete.
 */
package com.solveren.account

import arrow.core.toOption
import com.solveren.fcm.FcmTokenService
import com.solveren.system.SystemRepo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountService @Inject constructor(
  private val accountFlowTrackingService: AccountFlowTrackingService,
  private val accountRepo: AccountRepo,
  private val authRepository: AuthRepository,
  private val systemRepo: SystemRepo,
  private val fcmTokenService: FcmTokenService
) {
  private fun fullRequest(authRequest: AuthRequest): Single<FullAuthRequest> {
    return Singles.zip(
      systemRepo.clientInfo,
      Single.just(accountRepo.account().toOption())
    ) { clientInfo, accountQueried ->
      FullAuthRequest(authRequest, clientInfo, accountQueried.orNull()?.accessCode)
    }
  }

  fun signupOrLogin(authRequest: AuthRequest): Completable {
    return fullRequest(authRequest).flatMapCompletable { request ->
      authRepository.signUpOrSignIn(request).flatMapCompletable { response ->
        Completable.fromCallable { accountRepo.saveAccount(response.account) }
          .andThen(Completable.fromCallable { accountRepo.saveAccessToken(response.accessToken) })
          .andThen(accountFlowTrackingService.logAuthenticationEvent(authRequest, response))
          .doOnComplete { fcmTokenService.registerFcmToken() }
      }
    }
  }
}
