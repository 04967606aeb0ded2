/*
 * Stores the account and access token in shared preferences through two storage data sources, and
 * mirrors each stored value into a MutableStateFlow by collecting that source's flow on an IO
 * scope. Writes go only to storage, while account(), accessToken() and both flows read the state
 * flows. Those state flows change only when a storage flow emits.
 */
package com.solveren.account

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountRepoImpl(
  @AccountPreferences accountPreferences: SharedPreferences,
  moshi: Moshi
) : AccountRepo {
  private val scope = CoroutineScope(Dispatchers.IO)
  private val accountStorageDataSource = AccountStorageDataSource(accountPreferences, moshi)

  /**
   * Holds null until the storage flow first emits.
   */
  private val accountState = MutableStateFlow<Account?>(null)

  override fun accountFlow(): Flow<Account?> = accountState

  override fun account(): Account? = accountState.value
  override fun saveAccount(account: Account) = accountStorageDataSource.save(account)
  override fun clearAccount() = accountStorageDataSource.save(null)

  private val accessTokenStorageDataSource = AccessTokenStorageDataSource(accountPreferences, moshi)
  private val accessTokenState = MutableStateFlow<AccessToken?>(null)
  override fun accessTokenFlow(): Flow<AccessToken?> = accessTokenState

  override fun accessToken(): AccessToken? = accessTokenState.value
  override fun saveAccessToken(accessToken: AccessToken?) = accessTokenStorageDataSource.save(accessToken)

  /**
   * Does nothing when no account is held in state; otherwise it saves a copy of the account
   * carrying the new refresh token.
   */
  override fun setRefreshToken(refreshToken: RefreshToken?) {
    accountState.value
      ?.copy(refreshToken = refreshToken)
      ?.let(accountStorageDataSource::save)
  }

  // A missing refresh token keeps the stored one unless the whole pair is absent
  override fun saveTokens(pair: Pair<AccessToken?, RefreshToken?>?) {
    if (pair == null) {
      saveAccessToken(null)
      setRefreshToken(null)
      return
    }
    saveAccessToken(pair.first)
    pair.second?.let { setRefreshToken(it) }
  }

  /**
   * Initializers and init blocks run in declaration order, so this block must stay below the data
   * sources and state flows it uses, which would still be null if it ran earlier.
   */
  init {
    accountStorageDataSource.getFlow().onEach { accountState.value = it }.launchIn(scope)
    accessTokenStorageDataSource.getFlow().onEach { accessTokenState.value = it }.launchIn(scope)
  }

  companion object {
    const val ACCOUNT_KEY = "USER_ACCOUNT"
    const val ACCESS_TOKEN_KEY = "ACCESS_TOKEN"
    const val KEY_ACCESSCODE = "web_access_code"
  }

}
