/*
 * Keeps the signed-in account and access token as Moshi JSON strings in one SharedPreferences file
 * and exposes them as RxJava streams. Saves write JSON through commit. The streams decode the
 * stored value at subscription and again whenever a change listener reports their key, so saves
 * made here reach current subscribers.
 */
package com.solveren.repository.account

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.annotation.VisibleForTesting
import arrow.core.Option
import arrow.core.toOption
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.NoAccountException
import com.solveren.di.AccountPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountRepository
@Inject constructor(@AccountPreferences private val accountPreferences: SharedPreferences, moshi: Moshi) {

  private val accountAdapter: JsonAdapter<Account> = moshi.adapter(Account::class.java)
  private val accessTokenAdapter: JsonAdapter<AccessToken> = moshi.adapter(AccessToken::class.java)

  // replay(1) gives late subscribers the last token. refCount keeps one listener shared while any
  // subscriber remains and unregisters it through the cancellable when none are left. A missing
  // token is skipped rather than emitted, so subscribers see nothing until a token is saved.
  val accessTokens: Observable<AccessToken> = Observable.create(ObservableOnSubscribe<AccessToken> { emitter ->
    val listener = OnSharedPreferenceChangeListener { prefs, key ->
      if (key == ACCESS_TOKEN_KEY) {
        val token = getAccessToken(prefs)
        token?.let { emitter.onNext(token) }
      }
    }
    emitter.setCancellable { accountPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    // The stored token is emitted before the listener is registered, so a subscriber gets the
    // current value without waiting for a change.
    getAccessToken(accountPreferences)?.let {
      emitter.onNext(it)
    }
    accountPreferences.registerOnSharedPreferenceChangeListener(listener)
  }).replay(1)
      .refCount()

  private fun getAccessToken(accountPreferences: SharedPreferences): AccessToken? {
    return accountPreferences.getString(ACCESS_TOKEN_KEY, null)?.let { string ->
      accessTokenAdapter.fromJson(string)
    }
  }

  // Each subscriber gets its own listener here. A missing account is emitted as None instead of
  // being skipped.
  fun accounts(): Observable<Option<Account>> = Observable.create<Option<Account>> { emitter ->
    val listener = OnSharedPreferenceChangeListener { _, key ->
      if (key == ACCOUNT_KEY) {
        val account = getAccount(accountPreferences).toOption()
        emitter.onNext(account)
      }
    }

    emitter.onNext(getAccount(accountPreferences).toOption())
    accountPreferences.registerOnSharedPreferenceChangeListener(listener)

    emitter.setCancellable { accountPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
  }

  // The read happens when the Single is subscribed, not when this method is called.
  fun getAccount(): Single<Option<Account>> = Single.fromCallable { getAccount(accountPreferences).toOption() }

  // None becomes a NoAccountException error.
  fun getAccountOrError(): Single<Account> = getAccount()
      .map { it.orNull() ?: throw NoAccountException() }

  // Nothing is written until the Completable is subscribed. Then commit stores the value
  // synchronously, and the change reaches the accessTokens listener.
  fun saveAccessToken(accessToken: AccessToken) = Completable.fromCallable {
    accountPreferences.edit()
        .also { it.putString(ACCESS_TOKEN_KEY, accessTokenAdapter.toJson(accessToken)) }
        .commit()
  }

  fun saveAccount(account: Account) = Completable.fromCallable {
    val accountJson = accountAdapter.toJson(account)
    accountPreferences.edit().also { it.putString(ACCOUNT_KEY, accountJson) }
        .commit()
  }

  private fun getAccount(accountPreferences: SharedPreferences): Account? {
    return accountPreferences.getString(ACCOUNT_KEY, null)
        ?.let { json -> accountAdapter.fromJson(json) }
  }

  companion object {

    @VisibleForTesting
    private const val ACCESS_TOKEN_KEY = "ACCESS_TOKEN"

    @VisibleForTesting
    const val ACCOUNT_KEY = "USER_ACCOUNT"
  }
}
