/*
 * Keeps WebView cookies in line with the user's login state for the app's lifetime. initialize
 * combines the user-state stream with the access-token stream. For each combined emission it
 * deletes session cookies when there is no user or the user is logged out. For a logged-in user it
 * injects an auth cookie. Each action is logged to Firebase before it runs.
 */
package com.solveren.service.account

import com.solveren.di.AppInitializer
import com.solveren.repository.account.AccountRepository
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.util.safe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthCookieInitializer @Inject constructor(
    private val accountRepository: AccountRepository,
    private val authCookieService: AuthCookieService,
    private val userStateService: UserStateService,
    private val analytics: FirebaseAnalytics
) : AppInitializer() {

    /**
     * Holds the combined subscription so that it is tied to this singleton.
     */
    private val disposableBag = CompositeDisposable()

    private fun log(userStatus: UserState, status: String) {
        analytics.warnUnsafe(Event.AUTH_COOKIE_INIT) {
            mapOf(
                    "status" to status,
                    "userStatus" to userStatus.statusString
            )
        }
    }

    /**
     * combineLatest emits only after both streams have emitted once, so no cookie work happens
     * before the first access token. After that, a new token on its own re-injects the cookie for
     * a logged-in user.
     */
    override fun initialize() {
        disposableBag += Observables.combineLatest(
            userStateService.userStates,
            accountRepository.accessTokens
        ).subscribe { (userState, accessToken) ->
            when (userState) {
                is UserState.NoUser,
                is UserState.LoggedOutUser -> {
                    log(userState, "deletingSessionCookies")
                    authCookieService.deleteSessionCookies()
                }
                is UserState.LoggedInUser -> {
                    log(userState, "injectingAuthCookie")
                    // The token is the latest one seen, even when the emission was triggered by a
                    // user-state change.
                    authCookieService.injectAuthCookie(userState.account, accessToken)
                }
            }.safe
        }
    }

}
