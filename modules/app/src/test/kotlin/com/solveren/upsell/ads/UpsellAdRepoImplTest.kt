/*
 * Checks that UpsellAdRepoImpl, given a user signed in from the start, fetches the ads and gives
 * the HAMBURGER ad the URL its config holds for the ad's identifier. The GraphQL service answers
 * every query with one fixed JSON response. The access code repo and the parameters are reflection
 * proxies. The repo's scope runs on Unconfined with a handler that collects uncaught failures, and
 * that list must stay empty.
 */
package com.solveren.upsell.ads

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ads a signed-in user is offered, fetched as the repo is built (its scope running at once). */
class UpsellAdRepoImplTest {

    @Test
    fun theAdsOfAUserSignedInAtTheStartAreShown() = runBlocking {
        val failures = mutableListOf<Throwable>()
        // Unconfined runs the repo's launched work at once on this thread. The handler keeps any
        // failure there, since it would otherwise not reach the test.
        val scope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e })
        val server = object : GraphqlService {
            // Whatever query is sent, it is parsed from the same JSON. That JSON holds one
            // HAMBURGER ad whose identifier matches the config key below, and whose content is
            // null.
            override suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> =
                query.parseJsonResponse(Buffer().writeUtf8("""{"data":{"upsellAdDataList":{"__typename":"UpsellAdDataList",
                    "upsellAdData":[{"upsellAdLocation":"HAMBURGER","upsellAdType":"PREMIUM","upsellAdIdentifier":"premium-side-menu","content":null}]}}}""").jsonReader())
            // Mutations and subscriptions throw, so the repo sending either fails the test.
            override suspend fun <D : Mutation.Data> mutation(mutation: Mutation<D>) = error("not sent")
            override fun <D : Subscription.Data> subscription(subscription: Subscription<D>) = error("not sent")
        }
        // accessCodeFlow returns a flow of one code for "user", and any other method returns that
        // code directly.
        val signedIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccessCodeRepo::class.java)) { _, method, _ ->
            if (method.name == "accessCodeFlow") flowOf(AccessCode("user")) else AccessCode("user")
        } as AccessCodeRepo
        val config = UpsellAdEntryPointsConfigProto(mapOf("premium-side-menu" to UpsellAdEntryPointProto("https://example.com/premium")))
        // Every Parameters method returns this same config, whatever is asked for.
        val parameters = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Parameters::class.java)) { _, _, _ -> config } as Parameters

        // first() suspends until the flow's first emission, which comes after the fetch the repo
        // started when it was built.
        val ads = UpsellAdRepoImpl(parameters, server, signedIn, scope).adsForLocationFlow(UpsellAdLocation.HAMBURGER).first()

        assertEquals(emptyList<Throwable>(), failures)
        // The URL comes from the config entry keyed by the ad's identifier, because the response's
        // content is null.
        assertEquals(listOf("https://example.com/premium"), ads.map { it.url })
    }
}
