/*
 * Builds the user model service the way the app does, with a repository over an on-disk cache that
 * an in-process server object feeds, and checks what PremiumRepoImpl reports as premium and
 * premium plus coaching for the entitlements that server answers. userModelService lets the
 * repository's seed from its cache finish under a child job before it runs one pull, so every read
 * after it sees the server's model. unused fills the service's remaining dependencies with proxies
 * that throw on any call. Each call builds its service on the test class's shared IO scope, which
 * tearDown cancels after every test.
 */
package com.solveren.premium.repo

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.food.MacroNameProto
import com.solveren.contracts.android.food.MacroTrackerProto
import com.solveren.contracts.android.food.MacroTrackersProto
import com.solveren.contracts.android.usermodel.BaselinedProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementTypeProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto
import com.solveren.contracts.android.usermodel.baselined.features.FeaturesProto
import com.solveren.contracts.android.usermodel.baselined.features.FoodLoggingProto
import com.solveren.parameters.ParametersManager
import com.solveren.usermodel.UserModelApi
import com.solveren.usermodel.UserModelCache
import com.solveren.usermodel.UserModelCacheImpl
import com.solveren.usermodel.UserModelRepoImpl
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.UserModelServiceImpl
import com.solveren.usermodel.UserModelTriggerService
import com.solveren.usermodel.data.UserModel
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pbandk.wkt.Timestamp

/**
 * The user model service as the app builds it (repository, on-disk cache), pulling the user model
 * that the server answers; the signed-in user's access code is given.
 */
internal fun userModelService(scope: CoroutineScope, answer: UserModelProto): UserModelService {
    // The server answers getUserModel with the given proto for any access code; update and refresh
    // throw, so a test that reaches them fails.
    val server = object : UserModelApi {
        override suspend fun getUserModel(accessCode: String) = answer
        override suspend fun update(accessCode: String, userModel: UserModelProto) = error("not sent")
        override suspend fun refresh(accessCode: String) = error("not sent")
    }
    // Every call on this proxy, whatever the method or its arguments, answers AccessCode("user").
    val signedIn = Proxy.newProxyInstance(AccessCodeRepo::class.java.classLoader, arrayOf(AccessCodeRepo::class.java)) { _, _, _ ->
        AccessCode("user")
    } as AccessCodeRepo
    // The repository first seeds itself from its cache, as the app's does at its start, long before a
    // pull can answer; the pull waits for that, or the seed's read of the file the pull writes lands last.
    val seeding = Job(scope.coroutineContext.job)
    // Coroutines the repository launches on scope + seeding become children of seeding, and
    // seeding is itself a child of the scope's job, so cancelling the scope cancels them too.
    val repo = UserModelRepoImpl(scope + seeding, server, UserModelCacheImpl(Files.createTempDirectory("usermodel").toFile()), signedIn)
    // complete() only moves seeding to completing; join() returns once its children, the
    // repository's seed among them, have finished, so the pull below starts after the seed.
    runBlocking { seeding.complete(); seeding.join() }
    // The trigger flow is empty, so no trigger fires during the test.
    val triggers = object : UserModelTriggerService { override fun triggers() = emptyFlow<Nothing>() }
    // The parameters have no providers, and the last two dependencies are proxies from unused.
    // pullNewData runs blocking here, so it has returned before any caller reads the service.
    return UserModelServiceImpl(repo, scope, triggers, ParametersManager(emptyList(), flowOf(null), scope), unused(), unused())
        .also { runBlocking { it.pullNewData() } }
}

/**
 * reified lets T's class be read at the call site; T must be an interface, as Proxy implements
 * only interfaces. The exception names the interface and the method that was called.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("${T::class.simpleName}.${method.name} is not used to read the user model")
    } as T

/**
 * The entitlement's other fields keep their defaults.
 */
private fun entitlement(type: EntitlementTypeProto.Value, name: EntitlementNameProto.Value) =
    EntitlementProto(entitlementType = type, name = name)

class PremiumRepoImplTest {
    // The SupervisorJob keeps one failing child from cancelling its siblings; every service,
    // repository and seeding job built in a test hangs under this scope.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Cancelling the scope after each test stops whatever the services and repositories launched
    // on it.
    @After
    fun tearDown() = scope.cancel()

    /** (has premium, has premium plus coaching) for the entitlements the server reports. */
    private fun premium(entitlements: EntitlementsProto?): Pair<Boolean, Boolean> = runBlocking {
        // Each call builds a fresh service and repository in a new temporary directory, so cases
        // don't share a cached model; first() takes each flow's first value.
        val repo = PremiumRepoImpl(userModelService(scope, UserModelProto(BaselinedProto(entitlements = entitlements))))
        repo.hasPremium().first() to repo.hasPremiumPlusCoaching().first()
    }

    @Test
    fun aPremiumAddOnTheServerReportsUnlocksPremium() {
        // The entitlements hold only a meal plan add-on, so premium is true and coaching false,
        // because premiumPlusCoaching is unset.
        val mealPlan = entitlement(EntitlementTypeProto.Value.PREMIUM_ADD_ON, EntitlementNameProto.Value.PREMIUM_MEAL_PLAN)
        assertEquals(true to false, premium(EntitlementsProto(premiumMealPlan = mealPlan)))
    }

    @Test
    fun onlyPremiumAddOnsCountAsPremium() {
        val program = entitlement(EntitlementTypeProto.Value.PROGRAM, EntitlementNameProto.Value.HEALTHY_WEIGHT)
        val addOn = entitlement(EntitlementTypeProto.Value.ADD_ON, EntitlementNameProto.Value.PREMIUM_WORKOUT_PLAN)
        // A program or a plain add-on is no premium; premium plus coaching counts by its presence.
        assertEquals(false to false, premium(EntitlementsProto(healthyWeight = program, premiumWorkoutPlan = addOn)))
        // premiumPlusCoaching holds a PROGRAM entitlement yet gives coaching true, so its type
        // doesn't matter there.
        assertEquals(false to true, premium(EntitlementsProto(healthyWeight = program, premiumPlusCoaching = program)))
        // No entitlements at all: nothing is unlocked.
        assertEquals(false to false, premium(null))
    }

    @Test
    fun aPullAnsweredBeforeTheCachedModelIsReadStaysTheLatest() = runBlocking {
        // The answer has empty entitlements, so it differs from the default UserModel that the
        // cache below returns.
        val answer = UserModelProto(BaselinedProto(entitlements = EntitlementsProto()))
        val server = object : UserModelApi {
            override suspend fun getUserModel(accessCode: String) = answer
            override suspend fun update(accessCode: String, userModel: UserModelProto) = error("not sent")
            override suspend fun refresh(accessCode: String) = error("not sent")
        }
        val signedIn = Proxy.newProxyInstance(AccessCodeRepo::class.java.classLoader, arrayOf(AccessCodeRepo::class.java)) { _, _, _ ->
            AccessCode("user")
        } as AccessCodeRepo
        // The start's read of an older cached model lands only after the pull has answered.
        val read = CompletableDeferred<Unit>()
        // get suspends until read completes, so the seed's read of the cache returns only when the
        // test allows it; updateCache and clear do nothing.
        val cache = object : UserModelCache {
            override suspend fun get() = UserModel().also { read.await() }
            override suspend fun updateCache(userModel: UserModel) = Unit
            override suspend fun clear() = Unit
        }
        val seeding = Job(scope.coroutineContext.job)
        val repo = UserModelRepoImpl(scope + seeding, server, cache, signedIn)
        // The pull runs while the seed is still held inside get.
        repo.pullNewData()
        // Releasing the read here lets the older cached model arrive after the pull has answered;
        // join then waits for the seed to finish with it.
        read.complete(Unit)
        seeding.complete()
        seeding.join()
        // The repository must still hold the pulled model, not the empty one from the cache read
        // that landed later.
        assertEquals(UserModel.fromProto(answer), repo.userModel().first())
    }

    @Test
    fun theCachedUserModelKeepsFoodLoggingsMacroTrackers() = runBlocking {
        // lastEnabledTime is set to a nonzero value, so a field dropped on write or read changes
        // equality.
        val carbs = MacroTrackerProto(lastEnabledTime = Timestamp(seconds = 1), name = MacroNameProto.Value.CARB, enabled = true)
        val features = FeaturesProto(foodLogging = FoodLoggingProto(macroTrackers = MacroTrackersProto(carbTracker = carbs)))
        val userModel = UserModel.fromProto(UserModelProto(BaselinedProto(features = features)))
        val cache = UserModelCacheImpl(Files.createTempDirectory("usermodel").toFile())
        // This is a round trip through the real file cache: the model read back must equal the one
        // written, macro trackers included.
        cache.updateCache(userModel)
        assertEquals(userModel, cache.get())
    }
}
