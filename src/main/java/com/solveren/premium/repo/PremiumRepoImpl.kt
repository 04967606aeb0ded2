/*
 * Turns the entitlements selected through the user model service's baseline into Boolean Flows,
 * one per premium check.
 */
package com.solveren.premium.repo

import com.solveren.premium.premiumEntitlements
import com.solveren.usermodel.UserModelService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PremiumRepoImpl @Inject constructor(
    private val userModelService: UserModelService,
) : PremiumRepo {

    /**
     * Emits true only when the premium entitlements are non-null and non-empty, so a null model or
     * null entitlements gives false.
     */
    override fun hasPremium(): Flow<Boolean> {
        return userModelService
            .baseline { it?.entitlements?.let { entitlements -> entitlements.premiumEntitlements } }
            .map { !it.isNullOrEmpty() }
    }

    /**
     * Emits true whenever premiumPlusCoaching is present at all, whatever it holds.
     */
    override fun hasPremiumPlusCoaching(): Flow<Boolean> {
        return userModelService
            .baseline { it?.entitlements }
            .map { it?.premiumPlusCoaching != null }
    }
}
