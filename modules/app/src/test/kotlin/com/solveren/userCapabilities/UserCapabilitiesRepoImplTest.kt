/*
 * Checks how UserCapabilitiesRepoImpl turns the features of a user model into a set of
 * UserCapability. Each case builds a user model service on a shared IO scope, reads the repo's
 * first emission and compares sets. A flag set to true yields its capability, while false, unset
 * or absent features yield none.
 */
package com.solveren.userCapabilities

import com.solveren.contracts.android.usermodel.BaselinedProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.features.FeaturesProto
import com.solveren.contracts.android.usermodel.baselined.features.UserCapabilitiesProto
import com.solveren.premium.repo.userModelService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class UserCapabilitiesRepoImplTest {
    /**
     * SupervisorJob keeps one failing child from cancelling the service and repo that share this
     * scope. tearDown cancels it so their coroutines end with the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    /**
     * Blocks until the first emitted set. A null features value gives a baselined model with no
     * features at all.
     */
    private fun capabilities(features: FeaturesProto?): Set<UserCapability> = runBlocking {
        val service = userModelService(scope, UserModelProto(BaselinedProto(features = features)))
        UserCapabilitiesRepoImpl(service, scope).userCapabilities().first()
    }

    @Test
    fun theCapabilitiesTheServerGrantsAreTheUsers() {
        val all = UserCapabilitiesProto(canUseTreatDays = true, canConfigureDailyTrackers = true, canSelectModules = true, canConfigureNoomcoinRequirements = true)
        assertEquals(UserCapability.values().toSet(), capabilities(FeaturesProto(userCapabilities = all)))
    }

    @Test
    fun onlyAnExplicitGrantUnlocksACapability() {
        val some = UserCapabilitiesProto(canUseTreatDays = true, canSelectModules = false)
        assertEquals(setOf(UserCapability.TreatDayUsage), capabilities(FeaturesProto(userCapabilities = some)))
        // No capabilities reported, or no features at all: none is granted.
        assertEquals(emptySet<UserCapability>(), capabilities(FeaturesProto()))
        assertEquals(emptySet<UserCapability>(), capabilities(null))
    }
}
