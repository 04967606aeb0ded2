/*
 * Contract for reading and writing the signed-in account and its access token, as current values
 * and as flows; the refresh token is held inside the account, so setting it goes through the
 * account.
 */
package com.solveren.account

import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface AccountRepo {
  fun accountFlow(): Flow<Account?>
  fun accessTokenFlow(): Flow<AccessToken?>

  fun account(): Account?
  fun accessToken(): AccessToken?

  fun saveAccount(account: Account)

  // Account stores and handles it's own refresh token
  fun saveAccessToken(accessToken: AccessToken?)

  fun clearAccount()

  @Deprecated("Use RefreshToken instead; this is mainly for java")
  fun setRefreshTokenFromString(refreshToken: String?) {
    setRefreshToken(refreshToken?.let(::RefreshToken))
  }
  fun setRefreshToken(refreshToken: RefreshToken?)

  /**
   * A null pair clears both tokens; otherwise each half is written as given.
   */
  fun saveTokens(pair: Pair<AccessToken?, RefreshToken?>?) {
    saveAccessToken(pair?.first)
    setRefreshToken(pair?.second)
  }
}
