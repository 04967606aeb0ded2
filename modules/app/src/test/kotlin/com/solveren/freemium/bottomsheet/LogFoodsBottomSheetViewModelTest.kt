/*
 * Builds the meal-logging sheet's view model from its real reducer, card helper and selector
 * service, and compares the sheet's whole loaded state with an expected one. Only the
 * collaborators it talks to are replaced. The GraphQL service answers every query with a fixed
 * JSON text, and it throws on mutations and subscriptions. The access-code repository is a proxy
 * that returns AccessCode("user") from any method. The analytics client is a proxy that throws on
 * any call, so a load that sends analytics fails the test. sheet() idles the main looper until
 * loading ends, and each test checks the state that comes out.
 */
package com.solveren.freemium.bottomsheet

import android.app.Application
import android.os.Looper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig.LoggingOption
import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig.OptionCardSize
import com.solveren.graphql.GraphqlService
import java.lang.reflect.Proxy
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The meal-logging sheet's view model as the app builds it, its cards from the GraphQL server's
 * answer (parsed by the query's own adapters), for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogFoodsBottomSheetViewModelTest {

    private fun sheet(answer: String): LogGreenFoodsBottomSheetState {
        val server = object : GraphqlService {
            // The answer is parsed with the query's own generated adapters, so its fields must
            // match what the query selects.
            override suspend fun <D : Query.Data> query(query: Query<D>) = query.parseJsonResponse(Buffer().writeUtf8(answer).jsonReader())
            override suspend fun <D : Mutation.Data> mutation(mutation: Mutation<D>) = error("not sent")
            override fun <D : Subscription.Data> subscription(subscription: Subscription<D>) = error("not sent")
        }
        val signedIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccessCodeRepo::class.java)) { _, _, _ -> AccessCode("user") } as AccessCodeRepo
        // Loading must send no analytics, since any call on this proxy throws.
        val noAnalytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAnalyticsClient::class.java)) { _, _, _ -> error("no card is tapped") } as InternalAnalyticsClient
        val helper = LoggingOptionCardConfigHelperImpl()
        val model = LogFoodsBottomSheetViewModel(LogFoodsBottomSheetReducer(helper, noAnalytics, MealLoggingMethodSelectorServiceImpl(server, signedIn)))
        val end = System.currentTimeMillis() + 30_000
        // The loop stops on loaded or after 30 s. On a timeout it returns the still-loading state,
        // and the equality assertion then fails.
        while (model.state.value.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun theMethodsTheServerLocksOrDisablesShowSo() {
        val state = sheet(
            """{"data":{"mealLoggingMethodSelectorFeatureState":{"rows":[
              {"cards":[{"option":"PHOTO","size":"LARGE","tags":["TRY_ME"],"availability":"LOCKED"}]},
              {"cards":[{"option":"SEARCH","size":"SMALL","tags":[],"availability":"ENABLED"},
                        {"option":"VOICE","size":"MEDIUM","tags":[],"availability":"DISABLED"}]}]}}}""",
        )
        val helper = LoggingOptionCardConfigHelperImpl()
        // The name and icon resources come from the same helper class the view model uses, so only
        // option, size and the three flags can make cards differ.
        fun card(option: LoggingOption, size: OptionCardSize, locked: Boolean = false, tag: Boolean = false, disabled: Boolean = false) =
            MealLoggingOptionCardConfig(option, size, locked, tag, disabled, helper.nameRes(option), helper.iconRes(option))
        // Traced from the answer: "LARGE" becomes BIG, the TRY_ME tag sets tag, LOCKED sets
        // locked, and DISABLED sets disabled. Row and card order are kept as sent.
        val expected = MealLoggingSelectorConfig(
            listOf(
                MealLoggingSelectorRow(listOf(card(LoggingOption.PHOTO, OptionCardSize.BIG, locked = true, tag = true))),
                MealLoggingSelectorRow(listOf(card(LoggingOption.SEARCH, OptionCardSize.SMALL), card(LoggingOption.VOICE, OptionCardSize.MEDIUM, disabled = true))),
            ),
        )
        // All state fields not given keep their defaults, so any unexpected flag fails the
        // equality.
        assertEquals(LogGreenFoodsBottomSheetState(config = expected, isLoading = false), state)
    }

    @Test
    fun anAnswerWithErrorsShowsTheErrorAndNoMethods() {
        val state = sheet("""{"data":null,"errors":[{"message":"not allowed"}]}""")
        // Errors with null data give the error flag and the default (empty) config rather than
        // throwing.
        assertEquals(LogGreenFoodsBottomSheetState(showError = true, isLoading = false), state)
    }
}
