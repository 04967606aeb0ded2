/*
 * Builds the buyflow's user data by zipping five sources into one value: the account, the country,
 * the profile, and the current and target weights.
 */
package com.solveren.service.upsell

import com.solveren.account.AccountRepo
import com.solveren.buyflow.WebBuyflowData
import com.solveren.repository.weightloss.WeightLossRepository
import com.solveren.system.LocaleService
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

/**
 * Gathers what the web buyflow is told about the user: account, country, profile and weights.
 */
class BuyflowUserDataAggregatorService @Inject constructor(
    private val locale: LocaleService,
    private val userAccountRepo: AccountRepo,
    private val userProfileRepository: UserProfileRepository,
    private val weightLossRepository: WeightLossRepository,
) {

    /**
     * A getter, so each read builds a new Single that queries every source again on subscription.
     * Zip emits only when all five succeed; a missing account or any failing source fails the
     * whole result. The current weight goes in as weightKg and the target weight as idealWeightKg.
     */
    val userData: Single<WebBuyflowData.UserData>
        get() = Singles.zip(
            Single.fromCallable { checkNotNull(userAccountRepo.account()) { "No account for the buyflow" } },
            locale.getCountry(),
            userProfileRepository.getUserProfile(),
            weightLossRepository.getCurrentWeight(),
            weightLossRepository.getTargetWeight(),
        ) { account, country, profile, weightKg, targetWeightKg ->
            WebBuyflowData.UserData(
                accessCode = account.accessCode.value,
                email = account.email.value,
                countryCode = country,
                gender = profile.gender.serialize(),
                age = profile.ageInYears,
                biometrics = WebBuyflowData.UserData.Biometrics(
                    heightCm = profile.heightInCm,
                    idealWeightKg = targetWeightKg,
                    weightKg = weightKg,
                ),
            )
        }
}
