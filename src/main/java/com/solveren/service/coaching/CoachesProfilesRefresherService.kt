/*
 * Fetches every coach profile for the signed-in account and stores it locally. The account is read
 * when refreshCoachesProfiles is called, not when the Completable is subscribed. A missing account
 * makes the Completable fail with NoAccountException. The profiles are saved to the settings
 * first, and only then is the repository refreshed.
 */
package com.solveren.service.coaching

import arrow.core.toOption
import com.solveren.account.AccountRepo
import com.solveren.account.NoAccountException
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.wlc.coaching.data.storage.CoachingSettings
import com.solveren.repository.coaching.CoachesProfilesRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CoachesProfilesRefresherService @Inject constructor(
    private val accountRepo: AccountRepo,
    private val coachingApi: CoachingApi,
    private val coachingSettings: CoachingSettings,
    private val coachesProfilesRepository: CoachesProfilesRepository,
) {

    fun refreshCoachesProfiles(): Completable =
        Single
            .just(accountRepo.account().toOption())
            .flatMapCompletable { maybeAccount ->
                val account = maybeAccount.orNull() ?: throw NoAccountException()

                // If this API call fails, neither the settings nor the repository is touched, and
                // the error passes to the subscriber.
                coachingApi.getAllCoachesProfilesRx(account.accessCode.value)
                    .flatMapCompletable { coachesProfiles ->
                        Completable.fromAction {
                            coachingSettings.setCoachesProfiles(coachesProfiles)
                            coachesProfilesRepository.refresh()
                        }
                    }
            }
}
