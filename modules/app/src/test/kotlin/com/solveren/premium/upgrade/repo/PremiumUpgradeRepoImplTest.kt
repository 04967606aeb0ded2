/*
 * Runs the app's real service graph under Robolectric against an in-process AppServer, which holds
 * premium flags and an upsell configuration for one access code, then signs that account in and
 * waits until the parameters have fetched them. upsells builds PremiumUpgradeRepoImpl over those
 * parameters, a PremiumRepoImpl fed by userModelService with the given entitlements, and a
 * preferences DataStore, and reads the URL each of three entry points offers. parameters and prefs
 * are lazy, so each is built once per test instance, on first use. tearDown cancels the scope and
 * undoes the server, the system property and the WorkManager delegate.
 */
package com.solveren.premium.upgrade.repo

import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import com.solveren.contracts.android.usermodel.BaselinedProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto.Value.PREMIUM_MEAL_PLAN
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementTypeProto.Value.PREMIUM_ADD_ON
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.ParametersManager
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.premium.repo.PremiumRepoImpl
import com.solveren.premium.repo.userModelService
import com.solveren.util.serviceLocator
import java.io.File
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * The premium upsells the app offers: its parameters as the app's graph fetches them from the app's
 * server (the stand-in, holding the user's flags and configuration), the user's premium from the
 * entitlements the user model server reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class PremiumUpgradeRepoImplTest {
    /**
     * The port comes from the app.server.port system property and is 0 when that property is
     * unset.
     */
    private val server = AppServer.start(Integer.getInteger("app.server.port", 0))
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        // The scope is cancelled first, stopping the DataStore and user model coroutines before
        // the server they may call closes.
        scope.cancel()
        server.close()
        // The property and the WorkManager delegate are cleared so that a later test's application
        // starts without them.
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    /** The app's parameters once fetched for the signed-in user "buyer", who has every premium flag on. */
    private val parameters by lazy {
        // The server must hold these flags and the configuration before initialize below fetches
        // them.
        for (flag in listOf("TIERING_PREMIUM_ENABLED", "TIERING_PREMIUM_UPSELL_SIDE_MENU", "TIERING_CHAT_LOBBY_PREMIUM_ENABLED", "TIERING_PREMIUM_PLUS_ENABLED")) {
            server.holdFlag("buyer", flag, true)
        }
        server.holdConfiguration(
            "buyer",
            """{"upsellEntryPointsConfig":{"sideMenu":{"url":"https://up/side"},"chatLobby":{"url":"https://up/lobby"},"tryLiveCoaching":{"url":"https://up/live"}}}""",
        )
        // The server's URL is set before the application's service locator is first reached below.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val locator = RuntimeEnvironment.getApplication().serviceLocator()
        // Signed in: the account and an unexpired access token, as signing in leaves them.
        locator.accountRepo().saveAccount(Account(CredentialsType.Email, Principal("p"), Email("a@b.c"), AccessCode("buyer"), null))
        // The token expires a day from now, so it is still unexpired when the fetch runs.
        locator.accountRepo().saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        (locator.parameters() as ParametersManager).also {
            // Foreground initialisation starts the fetch; the loop below waits for its result.
            it.initialize(ImportanceScope.Foreground)
            // Read uncached until the user's flags and configuration have arrived.
            val config = JsonParameterKey("upsellEntryPointsConfig", UpsellEntryPointsConfigProto::class.java)
            // The loop polls every 50 ms for up to 60 s and ends only once the premium plus flag
            // reads true and the configuration reads non-null. Past the deadline, check throws
            // IllegalStateException, which fails the lazy initialisation and so the test.
            val end = System.currentTimeMillis() + 60_000
            while (!it[BooleanParameterKey("TIERING_PREMIUM_PLUS_ENABLED"), false] || it[config, false] == null) {
                check(System.currentTimeMillis() < end) { "the app's parameters did not arrive" }
                Thread.sleep(50)
            }
        }
    }
    private val prefs by lazy {
        // The DataStore writes to a file in the app's files directory and runs on the test's
        // scope, so tearDown's cancel ends it.
        PreferenceDataStoreFactory.create(scope = scope) { File(RuntimeEnvironment.getApplication().filesDir, "upgrade.preferences_pb") }
    }

    /** The URL of each upsell offered to a user with [premium] entitlements, null where none is. */
    private fun upsells(premium: EntitlementsProto?): List<String?> = runBlocking {
        // Every call gets a new user model service on the shared scope, so each case has its own
        // entitlements.
        val userModel = userModelService(scope, UserModelProto(BaselinedProto(entitlements = premium)))
        val repo = PremiumUpgradeRepoImpl(parameters, PremiumRepoImpl(userModel), prefs, userModel)
        // The order side menu, chat lobby, live coaching is the order of the expected lists; an
        // entry point that emits null first gives null in its slot.
        listOf<KClass<out PremiumUpgradeEntryPoint>>(
            PremiumUpgradeEntryPoint.SideMenu::class,
            PremiumUpgradeEntryPoint.ChatLobby::class,
            PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class,
        ).map { repo.entryPoint(it).first()?.url }
    }

    @Test
    fun aUserWithoutPremiumIsOfferedPremium() {
        // With no entitlements, the side menu and chat lobby offer premium and live coaching
        // offers nothing.
        assertEquals(listOf("https://up/side", "https://up/lobby", null), upsells(null))
    }

    @Test
    fun aPremiumUserIsOfferedLiveCoachingUntilTheyHaveIt() {
        val mealPlan = EntitlementProto(entitlementType = PREMIUM_ADD_ON, name = PREMIUM_MEAL_PLAN)
        // A premium add-on removes the two premium upsells and leaves live coaching offered; with
        // premiumPlusCoaching present as well, nothing is offered.
        assertEquals(listOf(null, null, "https://up/live"), upsells(EntitlementsProto(premiumMealPlan = mealPlan)))
        assertEquals(listOf(null, null, null), upsells(EntitlementsProto(premiumMealPlan = mealPlan, premiumPlusCoaching = mealPlan)))
    }
}
