/*
 * Runs trackNativePurchase on BuyflowAnalyticsImpl wired to a fake subscription server whose list
 * is parsed by the app's SubscriptionJson adapter, then reads back what Branch was told. Mixpanel
 * and the internal analytics client are proxies, Branch events go into a queue, and Firebase is
 * the SDK's own instance. Tracking happens on the test's IO scope, so the test blocks on the
 * queue. Expected values are the sha256 hashes of ids, foreign ids and plan ids.
 */
package com.solveren.buyflow

import android.app.Application
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.branch.BranchAnalytics
import com.solveren.analytics.branch.BranchEvent
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.parameters.ParametersManager
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.util.sha256
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The sign-up a native purchase records, with the subscriptions the billing server lists for the
 * signed-in user (its JSON read by the app's SubscriptionJson adapter); Branch and Mixpanel, outside
 * SDKs, only record what they are given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuyflowAnalyticsImplTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A blocking queue hands each Branch event from the scope's thread to the test thread.
     */
    private val branch = LinkedBlockingQueue<Pair<BranchEvent, Map<String, String>?>>()

    @After
    fun tearDown() = scope.cancel()

    /**
     * Any call goes to answer with the method's name and arguments. When answer returns null, the
     * proxy returns itself if the method's return type accepts it, so the Mixpanel event builder
     * below returns itself on every call and chained calls keep going.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { self, method, args ->
            answer(method.name, args) ?: self.takeIf { method.returnType.isInstance(it) }
        } as T

    /** What Branch is told of the sign-up for [plan] when the server lists [subscriptions] (JSON). */
    private fun signUp(plan: String, subscriptions: String): Map<String, String>? {
        val list = Moshi.Builder().add(SubscriptionJson).build()
            .adapter<List<Subscription>>(Types.newParameterizedType(List::class.java, Subscription::class.java))
            .fromJson(subscriptions)
        // The access code is ignored: every user gets the parsed list as a successful response.
        val server = object : SubscriptionApi {
            override suspend fun getUsersSubscriptions(accessCode: String) = Response.success(list)
        }
        val mixpanel = proxy<MixpanelClient> { _, _ -> proxy<MixpanelClient.EventBuilder> { _, _ -> null } }
        val analytics = BuyflowAnalyticsImpl(
            mixpanel,
            object : BranchAnalytics { override fun track(event: BranchEvent, properties: Map<String, String>?) { branch += event to properties } },
            FirebaseAnalytics({ ParametersManager(emptyList(), flowOf(null), scope) }, com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())),
            scope,
            SubscriptionRepoImpl(server, proxy<AccessCodeRepo> { _, _ -> AccessCode("user") }),
            proxy<InternalAnalyticsClient> { _, _ -> error("not tracked") },
        )
        analytics.trackNativePurchase(PlanId(plan))
        // Waits up to 30 s for the first Branch event and fails with "no sign-up sent" if none
        // comes; that event must be ON_SIGNED_UP.
        val (event, properties) = checkNotNull(branch.poll(30, TimeUnit.SECONDS)) { "no sign-up sent" }
        assertEquals(BuyflowBranchEvent.ON_SIGNED_UP, event)
        return properties
    }

    /**
     * Each subscription's foreign id is its id prefixed with f, e.g. sub("2", ...) has foreignId
     * f2.
     */
    private fun sub(id: String, plan: String, status: String) = """{"id":"$id","foreignId":"f$id","planId":"$plan","status":"$status"}"""

    private val String.hash get() = sha256.value

    @Test
    fun onlyActiveSubscriptionsCountAsBought() {
        // Only ids 2 and 3 have status ACTIVE exactly: lowercase active, PAST_DUE and PENDING are
        // left out. The bought hw plan's order and foreign ids come from id 2, and each list joins
        // the values of 2 and 3 with commas.
        val listed = listOf(sub("1", "hw", "PAST_DUE"), sub("2", "hw", "ACTIVE"), sub("3", "tele", "ACTIVE"), sub("4", "hw", "active"), sub("5", "tele", "PENDING"))
        assertEquals(
            mapOf(
                "orderId" to "2".hash,
                "foreignId" to "f2".hash,
                "allActiveOrderIds" to "${"2".hash},${"3".hash}",
                "allActiveForeignIds" to "${"f2".hash},${"f3".hash}",
                "allActivePlanIds" to "${"hw".hash},${"tele".hash}",
            ),
            signUp("hw", listed.joinToString(",", "[", "]")),
        )
    }

    @Test
    fun aPlanWithNoActiveSubscriptionIsNotBought() {
        // No hw subscription is ACTIVE, so no orderId or foreignId is sent and each list is empty.
        val listed = listOf(sub("1", "hw", "UNVERIFIED"), sub("2", "hw", "FRAUDULENT"), sub("3", "hw", "INACTIVE"))
        assertEquals(
            mapOf("allActiveOrderIds" to "", "allActiveForeignIds" to "", "allActivePlanIds" to ""),
            signUp("hw", listed.joinToString(",", "[", "]")),
        )
    }
}
