/*
 * Keeps auth cookies in line with login state. Once started, it combines user states with non-null
 * access tokens and reacts to every change of either. For a user who is absent or logged out it
 * deletes the session cookies. For a logged-in user it injects a cookie built from the account and
 * the token. Each action is logged to analytics, and the subscription lives in a bag that is
 * cleared on stop.
 */
package com.solveren.account

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.util.lang.safe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable

@Singleton
class AuthCookieInitializer @Inject constructor(
  private val accountRepo: AccountRepo,
  private val authCookieService: AuthCookieService,
  private val userStateService: UserStateService,
  private val analytics: FirebaseAnalytics,
) : Initializer {
  private val disposableBag = CompositeDisposable()

  private fun initialize() {
    disposableBag += Observables.combineLatest(
      userStateService.userStates,
      accountRepo.accessTokenFlow().filterNotNull().asObservable(Dispatchers.IO),
    ).subscribe { (userState, accessToken) ->
      when (userState) {
        UserStateService.UserState.NoUser, is UserStateService.UserState.LoggedOutUser -> {
          log(userState, "deletingSessionCookies")
          authCookieService.deleteSessionCookies()
        }
        is UserStateService.UserState.LoggedInUser -> {
          log(userState, "injectingAuthCookie")
          authCookieService.injectAuthCookie(userState.account, accessToken)
        }
      }.safe
    }
  }

  private fun log(userState: UserStateService.UserState,  status: String) {
    analytics.warnUnsafe(Event.AUTH_COOKIE_INIT) {
      mapOf(
        "status" to status,
        "userStatus" to userState.statusString,
      )
    }
  }

  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    // The listener is told right after subscribing, not after the first emission.
    initializerListener.onInitialized()
  }

  /**
   * Clearing disposes the subscription but keeps the bag usable, so a later onStart subscribes
   * again.
   */
  override fun onStop() = disposableBag.clear()
}

/**
 * Short labels used only as the userStatus value in the logged events.
 */
private val UserStateService.UserState.statusString
  get() = when (this) {
    UserStateService.UserState.NoUser -> "noUser"
    is UserStateService.UserState.LoggedOutUser -> "loggedOut"
    is UserStateService.UserState.LoggedInUser -> "loggedIn"
  }
