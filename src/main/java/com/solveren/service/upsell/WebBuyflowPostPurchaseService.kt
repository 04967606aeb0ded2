/*
 * Runs the shared post-purchase handling and then, only when the buyflow config skips native
 * profile entry, copies the user's web-entered data into local storage. handlePostPurchase is the
 * entry point, and the base handling always finishes first. The data is looked up by the signed-in
 * account's email, so an account must exist by then.
 */
package com.solveren.service.upsell

import com.solveren.account.AccountRepo
import com.solveren.buyflow.BuyflowConfigService
import com.solveren.buyflow.Email
import com.solveren.buyflow.WebBuyflowRepo
import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.service.profile.LegacyOnboardingProfileService
import javax.inject.Inject

class WebBuyflowPostPurchaseService @Inject constructor(
    private val buyflowPostPurchaseService: BuyflowPostPurchaseService,
    private val legacyOnboardingProfileService: LegacyOnboardingProfileService,
    private val accountRepo: AccountRepo,
    private val buyflowConfigService: BuyflowConfigService,
    private val webBuyflowRepo: WebBuyflowRepo,
    private val weightLossGoalService: WeightLossGoalService,
) {
    private suspend fun fetchAndStoreUserData() {
        // A missing account throws here, after the base post-purchase handling has already
        // completed, and nothing is stored.
        val account =
            accountRepo.account() ?: throw IllegalArgumentException("No account after web buyflow purchase.")

        val userData = webBuyflowRepo.getUserData(Email(account.email.value))

        legacyOnboardingProfileService.storeProfile(userData.toUserProfile(), account.accessCode)
        // The initial weigh-in is always stored in kilograms as a Float, whatever unit the user
        // prefers.
        legacyOnboardingProfileService.storeInitialWeighIn(userData.weightLossGoal.initial.get(Mass.Kilograms).toFloat())
        weightLossGoalService.set(userData.weightLossGoal)
    }

    private suspend fun fetchAndStoreUserProfileIfNeeded() {
        if (buyflowConfigService.shouldSkipNativeProfileEntry()) {
            fetchAndStoreUserData()
        }
    }

    suspend fun handlePostPurchase() {
        buyflowPostPurchaseService.handlePostPurchase()
        fetchAndStoreUserProfileIfNeeded()
    }
}
