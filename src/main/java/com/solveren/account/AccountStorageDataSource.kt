/*
 * Ties the shared preferences data source to Account, stored under the same key as
 * AccountRepoImpl.ACCOUNT_KEY.
 */
package com.solveren.account

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

class AccountStorageDataSource(
  @AccountPreferences accountPreferences: SharedPreferences, moshi: Moshi
) : SharedPreferencesDataSource<Account>(
  accountPreferences, moshi, "USER_ACCOUNT", Account::class.java
)
