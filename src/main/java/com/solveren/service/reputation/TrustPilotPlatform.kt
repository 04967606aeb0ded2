/*
 * Rewrites review-request URLs for one review site. When the stored account has an access code,
 * the API supplies a unique URL that replaces the original. With no code, or on an API error, the
 * request is emitted unchanged.
 */
package com.solveren.service.reputation

import arrow.core.toOption
import com.solveren.account.AccountRepo
import com.solveren.home.ReviewRequest
import com.solveren.repository.reputation.TrustPilotApi
import io.reactivex.Single
import javax.inject.Inject

class TrustPilotPlatform @Inject internal constructor(
  private val accountRepo: AccountRepo,
  private val trustPilotApi: TrustPilotApi
) : ReviewRequestPlatform {
  override fun matches(reviewRequest: ReviewRequest): Boolean {
    return reviewRequest.url.lowercase().contains("trustpilot")
  }

  override fun mutate(reviewRequest: ReviewRequest): Single<ReviewRequest> {
    return Single.just(accountRepo.account().toOption())
        .flatMap { accountOrNone ->
          val account = accountOrNone.orNull()
          val accessCode = account?.accessCode
          if (accessCode != null) {
            // An API error falls back to the original request instead of failing the Single.
            trustPilotApi.getUniqueUrl(accessCode.value)
                .map { response -> reviewRequest.copy(url = response.url) }
                .onErrorReturn { reviewRequest }
          } else {
            Single.just(reviewRequest)
          }
        }
  }
}
