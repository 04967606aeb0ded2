/*
 * Sends one request through an OkHttp client whose first interceptor is the app's
 * OAuth2Interceptor, reading the account store from the app's component, and whose last
 * interceptor plays the server. The stored token has expired, and each refresh yields a new
 * numbered token. The server refuses only the first of them, so the headers it records show a
 * refresh before the first send and another before the retry.
 */
package com.solveren.coachbase

import android.app.Application
import android.provider.Settings
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.di.DaggerAppComponent
import java.time.LocalDateTime
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's authenticated client (its OAuth2Interceptor on the app's account store, as
 * NetworkModule builds it), with the token refresh and the server answered in the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OAuth2InterceptorTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRefreshedTokenThatTheServerRefusesIsRefreshedAgainForTheRetry() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accounts = DaggerAppComponent.builder().application(app).build().accountRepo()
        val refreshToken = RefreshToken("refresh")
        accounts.saveAccount(Account(CredentialsType.Email, Principal("ana@example.com"), Email("ana@example.com"), AccessCode("ANA00001"), refreshToken))
        // This token expired a minute ago and is never sent: the first header asserted is already
        // a refreshed one.
        accounts.saveAccessToken(AccessToken("expired", LocalDateTime.now().minusMinutes(1)))
        var refreshes = 0
        val refresher = object : OAuth2Interceptor.IAccessTokenRefresher {
            // The counter goes up before it is read, so the first call yields fresh-1 and the
            // second fresh-2. The refresh token comes back unchanged.
            override fun getNewAccessToken(account: Account) =
                AccessToken("fresh-${++refreshes}", LocalDateTime.now().plusHours(1)) to refreshToken
        }
        // The server refuses the first refreshed token and takes the next one.
        val sent = mutableListOf<String?>()
        // Interceptors run in the order they are added. The last one never calls proceed, so its
        // hand-built response stands in place of the server and nothing reaches the network.
        val client = OkHttpClient.Builder()
            .addInterceptor(OAuth2Interceptor(accounts, refresher))
            .addInterceptor { chain ->
                val authorization = chain.request().header("Authorization").also { sent += it }
                // OkHttp's Response.Builder won't build without a request, protocol, message and
                // code, which is why an empty message is given.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("")
                    .code(if (authorization == "bearer fresh-1") 401 else 200).body("".toResponseBody(null)).build()
            }
            .build()

        val response = client.newCall(Request.Builder().url("http://app.example/servlets/users/ANA00001/profile").build()).execute()

        // Exactly two sends: one per refreshed token, with the second one being the retry after
        // the 401.
        assertEquals(listOf("bearer fresh-1", "bearer fresh-2"), sent)
        assertEquals(200, response.code)
    }
}
